package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.SensorEventListener
import android.util.Log
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.model.DashboardItem
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.MainActivityRecyclerViewAdapter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityMainBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTime
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils.LocationManagerSingleton
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.PrayerTimesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * This is the dashboard screen. It shows the clock, the Hijri date, the city name and a
 * category-filtered feature grid. Prayer data is fetched each time the location singleton reports
 * a fix.
 */
@AndroidEntryPoint
class MainActivity : AppCompatActivity(), SensorEventListener {
    private lateinit var binding: ActivityMainBinding
    private val viewModel: PrayerTimesViewModel by viewModels()

    private lateinit var locationTxt: TextView
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<String>

    /**
     * These stay null until the first location update, and the adapter may be built before then.
     */
    private var currentLatitude: Double? = null
    private var currentLongitude: Double? = null
    private lateinit var amTxt: TextView
    private lateinit var timeTxt: TextView
    private lateinit var recyclerView: RecyclerView
    private var currentPrayer: PrayerTime? = null
    private var hijriDateString: String? = null
    private var prayerTimeCalculationMethod = 0
    private var asrTimeMethod = 0
    private var calendarMethod = ""
    /**
     * These are 0.0 until a location arrives, and they mirror the latitude and longitude fields.
     */
    private var userLat = 0.0
    private var userLon = 0.0
    private var isAppPurchased = false
    private var adjustment = 0
    private val adMobInter3rdClickId = ""
    private val adMobInter1stClickId = ""
    private val TAG = "MainActivity"
    private var remoteConfigNumberOfClick = 0
    private var remoteConfigInterShow = false


    /**
     * Each item's first argument is the category key that the tab clicks below filter on. A tab
     * string that matches no item leaves the grid empty.
     */
    private fun initializeRecyclerView() {
        val itemList = mutableListOf<DashboardItem>().apply {
            add(DashboardItem("Quran", R.drawable.audioqurandashboard, getString(R.string.audioQuran)))
            add(DashboardItem("Quran", R.drawable.byparahpngnewframe, getString(R.string.juzIndex)))
            add(DashboardItem("Quran", R.drawable.bysurahpngnewframe, getString(R.string.surahIndex)))
            add(DashboardItem("Quran", R.drawable.quraninfodashboard, getString(R.string.quranInfo)))

            add(DashboardItem("Dua", R.drawable.duasvgfinalll, getString(R.string.catagories)))
            add(DashboardItem("Dua", R.drawable.azkaardashboard, getString(R.string.azkaar)))
            add(
                DashboardItem(
                    "Dua",
                    R.drawable.tasbeehcounterdashboard,
                    getString(R.string.tasbeeh_counter)
                )
            )
            add(
                DashboardItem(
                    "Dua",
                    R.drawable.namesofallahdashboard,
                    getString(R.string._99_names_of_allah)
                )
            )

            add(
                DashboardItem(
                    "Halal",
                    R.drawable.hilalfinderdashboard,
                    getString(R.string.halal_product_finder)
                )
            )
            add(
                DashboardItem(
                    "Halal",
                    R.drawable.caloriecounterdashbard,
                    getString(R.string.calorie_counter)
                )
            )
            add(
                DashboardItem(
                    "Halal",
                    R.drawable.islamicquizdashboard,
                    getString(R.string.islamic_quiz)
                )
            )

            add(
                DashboardItem(
                    "Prayer",
                    R.drawable.ramzanplannerdashboard,
                    getString(R.string.ramzan_planner)
                )
            )
            add(
                DashboardItem(
                    "Prayer",
                    R.drawable.islamiccalenderdashboard,
                    getString(R.string.islamic_calender)
                )
            )
            add(
                DashboardItem(
                    "Prayer",
                    R.drawable.prayertimingdashboard,
                    getString(R.string.prayer_timings)
                )
            )
            add(
                DashboardItem(
                    "Prayer",
                    R.drawable.islamicquizdashboard,
                    getString(R.string.configuration)
                )
            )
        }

        recyclerView = binding.mainActivityRecyclerView
        // The adapter receives the values these fields hold at this moment. locationTxt and
        // binding must already be initialised, or the lateinit access throws.
        val adapter = MainActivityRecyclerViewAdapter(
            this, this, itemList,
            currentLatitude, currentLongitude, hijriDateString, currentPrayer,
            locationTxt.text.toString(), adMobInter3rdClickId, remoteConfigNumberOfClick,
            remoteConfigInterShow, adMobInter1stClickId
        )
        recyclerView.adapter = adapter
        // The grid has two items per row.
        recyclerView.layoutManager = GridLayoutManager(this, 2)

        binding.quranLayout.setOnClickListener {
            adapter.updateCategory("Quran")
            changeLayoutToQuran()
        }

        binding.duaLayout.setOnClickListener {
            adapter.updateCategory("Dua")
            changeLayoutToDua()
        }
        binding.halalLayout.setOnClickListener {
            adapter.updateCategory("Halal")
            changeLayoutToHalal()
        }
        binding.prayerLayout.setOnClickListener {
            adapter.updateCategory("Prayer")
            changeLayoutToPrayer()
        }
    }

    private fun observeViewModelData() {
        // When the emitted date is null, the previous string (initially null) is shown again
        // instead of being cleared.
        viewModel.hijriDate.observe(this) { hijriDate ->
            hijriDate?.let {
                hijriDateString = "${it.day} ${it.month.en} ${it.year}"
            }
            binding.dateText.text = hijriDateString
            updateRecyclerViewData()
        }

        viewModel.prayerTimes.observe(this) { prayerTimes ->
            val prayerTimesMap = prayerTimes?.associateBy { it.name }
            // A null list skips the prayer-time refresh but still refreshes the grid. When names
            // repeat, associateBy keeps the last entry for each name.
            prayerTimesMap?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    observeViewModelDataPrayerTimes(it)
                }
            }
            updateRecyclerViewData()
        }
    }

    private fun setupLocationManager() {
        LocationManagerSingleton.setLocationUpdateListener { location ->
            currentLatitude = location.latitude
            currentLongitude = location.longitude
            userLat = location.latitude
            userLon = location.longitude
            // Both values were assigned from the location just above, so the non-null assertions
            // hold here.
            updateCityName(currentLatitude!!, currentLongitude!!)

            // Date() is taken on each location update, so the request is for the day the fix
            // arrives. The method fields still carry their 0 or empty defaults unless set
            // elsewhere.
            viewModel.fetchPrayerData(
                currentLatitude!!,
                currentLongitude!!,
                db.isAppPurchased(),
                prayerTimeCalculationMethod,
                asrTimeMethod,
                Date(),
                calendarMethod,
                adjustment
            )
            updateRecyclerViewData()
        }
    }

    private fun displayCurrentTime() {
        // The time is read once, so both clocks and both AM/PM labels show the same instant.
        val currentTime = Calendar.getInstance().time
        // "hh" is a 12-hour field from 01 to 12, so 14:05 shows as "02:05". "a" gives the locale's
        // marker, uppercased below, for example "PM".
        val tf = SimpleDateFormat("hh:mm", Locale.getDefault())
        val aa = SimpleDateFormat("a", Locale.getDefault())
        timeTxt.text = tf.format(currentTime)
        binding.incldeCompass.timeTxt.text = tf.format(currentTime)
        amTxt.text = aa.format(currentTime).uppercase(Locale.getDefault())
        binding.incldeCompass.PMTxt.text = aa.format(currentTime).uppercase(Locale.getDefault())
    }

    private fun checkLocationPermission() {
        Log.d(TAG, "Checking location permission.")
        // Only fine location is checked. A coarse-only grant takes the request branch, and the
        // launcher's callback handles the result.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(TAG, "Location permission already granted.")
            checkIfLocationIsEnabled()
        } else {
            Log.d(TAG, "Requesting location permission.")
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
}
