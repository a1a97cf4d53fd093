package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.hardware.SensorEventListener
import android.location.Geocoder
import android.net.Uri
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.MainActivityRecyclerViewAdapter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityMainBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTime
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils.LocationManagerSingleton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class MainActivity : BaseActivity(), SensorEventListener {

    private val TAG = "MainActivity"
    private var isAppPurchased: Boolean = false

    private var currentLatitude: Double? = null
    private var currentLongitude: Double? = null
    private var asrTimeMethod: Int = 0
    private var prayerTimeCalculationMethod: Int = 0
    private var adjustment: Int = 0
    private var currentPrayer: PrayerTime? = null
    private lateinit var nextPrayerNameFinal: TextView
    private var hijriDateString: String? = null
    private lateinit var locationTxt: TextView
    private lateinit var recyclerView: RecyclerView
    private var calendarMethod: String? = null
    private lateinit var binding: ActivityMainBinding
    private var locationPromptDialog: AlertDialog? = null

    /**
     * Both launchers are registered as property initializers because registerForActivityResult
     * must run before the activity is started.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) checkIfLocationIsEnabled() else showPermissionDeniedDialog()
        }
    private val locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) initializeLocationManager()
        }

    private fun checkIfLocationIsEnabled() {
        Log.d(TAG, "Checking if location is enabled.")
        // This request is only used to check the device settings. The 1000 ms interval does not
        // start any updates from here.
        val locationRequest = LocationRequest.Builder(
            LocationRequest.PRIORITY_HIGH_ACCURACY,
            1000
        ).build()

        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()

        val settingsClient = LocationServices.getSettingsClient(this)
        val task = settingsClient.checkLocationSettings(settingsRequest)

        task.addOnSuccessListener {
            Log.d(TAG, "Location is enabled.")
            initializeLocationManager()
        }

        task.addOnFailureListener { exception ->
            Log.d(TAG, "Location is not enabled.")
            // Only a resolvable failure carries a resolution the user can act on. Its result comes
            // back through locationSettingsLauncher, which continues only on RESULT_OK. A
            // cancelled dialog leaves the screen unchanged.
            if (exception is ResolvableApiException) {
                try {
                    Log.d(TAG, "Prompting user to enable location settings.")
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(exception.resolution).build()
                    locationSettingsLauncher.launch(intentSenderRequest)
                } catch (sendEx: IntentSender.SendIntentException) {
                    Log.e(TAG, "Error showing location settings dialog", sendEx)
                }
            } else {
                Log.e(TAG, "Location settings cannot be resolved: ${exception.message}")
                Toast.makeText(this, "Location settings cannot be resolved.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun updateCityName(latitude: Double, longitude: Double) {

        // lifecycleScope cancels this coroutine when the activity is destroyed, so the text view
        // is not written after that.
        lifecycleScope.launch {
            try {

                // Update the UI with the city name asynchronously
                locationTxt.text =
                    getCityNameFromCoordinates(latitude, longitude) ?: "Unknown Location"

            } catch (e: Exception) {
                // Handle errors and notify the user
                locationTxt.text = getString(R.string.location_not_found)
            }
        }
    }

    private suspend fun getCityNameFromCoordinates(
        latitude: Double,
        longitude: Double
    ): String? {
        // Geocoder.getFromLocation blocks, so it runs on the IO dispatcher. Any failure, an empty
        // list or a missing locality all give null, and the caller shows "Unknown Location".
        return withContext(Dispatchers.IO) {
            try {
                val geocoder = Geocoder(this@MainActivity, Locale.getDefault())
                val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                addresses?.getOrNull(0)?.locality
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * All comparisons below use the wall clock read at call time, so the result only changes when
     * this method is called again.
     */
    fun updatePrayerTimesUI(prayerTimes: Map<String, PrayerTime>) {
        // Get the current time in "HH:mm" format
        val currentTimeString = SimpleDateFormat("HH:mm", Locale.getDefault())
            .format(Calendar.getInstance().time)

        // Update the current prayer
        currentPrayer = determineCurrentPrayer(prayerTimes, currentTimeString)

        // Find the next prayer
        val nextPrayer = determineNextPrayer(prayerTimes, currentTimeString)
        Log.d("updatePrayerTimesUI", currentPrayer?.name?.trim().toString())
        // Update the current prayer name view
        binding.prayerNameText.text = currentPrayer?.name?.trim()
            ?: getString(R.string.no_current_prayer)

        binding.incldeCompass.prayerNameTextQibla.text = currentPrayer?.name?.trim()
            ?: getString(R.string.no_current_prayer)

        // Update the next prayer name view
        nextPrayerNameFinal.text = nextPrayer?.name?.trim()
            ?: getString(R.string.no_upcoming_prayer)

        this.binding.countdownText.text =
            nextPrayer?.startTime?.let { formatTimeRemaining(it) } ?: getString(R.string.NA)



    }

    private fun formatTimeRemaining(nextPrayerTime: String?): String {

        // Expects "hours:minutes". Text without a colon, or with non-numeric parts, throws, and
        // the catch below handles it.
        fun timeToMinutes(time: String): Int {
            val parts = time.split(":")
            return (parts[0].toInt() * 60) + parts[1].toInt()
        }

        if (nextPrayerTime == null)
            return getString(R.string.no_upcoming_prayer)

        try {
            val currentTimeString = SimpleDateFormat("HH:mm", Locale.getDefault())
                .format(Calendar.getInstance().time)

            val currentTimeInMinutes = timeToMinutes(currentTimeString)
            val nextPrayerTimeInMinutes = timeToMinutes(nextPrayerTime)

            var totalMinutes = nextPrayerTimeInMinutes - currentTimeInMinutes
            // Worked example of the wrap-around. At 23:50 with the next prayer at 05:10, the
            // difference is 310 - 1430 = -1120, and adding 1440 gives 320, shown as "05:20".
            if (totalMinutes < 0) totalMinutes += 1440 // Handle wrap-around

            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            return String.format("%02d:%02d", hours, minutes)
        } catch (e: Exception) {
            Log.e("MainActivity", "Error formatting time remaining", e)
            return "kjkjk"
        }
    }

    private fun determineCurrentPrayer(
        prayerTimes: Map<String, PrayerTime>,
        currentTimeString: String
    ): PrayerTime? {

        // Sorting by the "HH:mm" strings gives clock order only because hours and minutes are
        // zero-padded to two digits. The current time is formatted the same way for the same
        // reason.
        val prayerList = prayerTimes.values.sortedBy { it.startTime }

        return prayerList.find { prayer ->
            val currentIndex = prayerList.indexOf(prayer)
            val nextPrayerStartTime = prayerList.getOrNull(currentIndex + 1)?.startTime
            val prayerStartTime = prayer.startTime
            val prayerEndTime = prayer.endTime

            // Check if the current time falls within the prayer's time range
            currentTimeString >= prayerStartTime && currentTimeString < prayerEndTime
        }


    }

    private fun determineNextPrayer(
        prayerTimes: Map<String, PrayerTime>,
        currentTimeString: String
    ): PrayerTime? {

        val prayerList = prayerTimes.values.sortedBy { it.startTime }

        val nextPrayer = prayerList.firstOrNull { prayer ->
            currentTimeString < prayer.startTime
        }

        // No prayer left today: fall back to the first entry of the map
        return nextPrayer ?: prayerTimes.values.firstOrNull()
    }


    private fun updateRecyclerViewData() {
        // The safe cast means nothing is updated if the adapter is not set or is of another type.
        val adapter = recyclerView.adapter as? MainActivityRecyclerViewAdapter
        adapter?.updateData(
            currentLatitude,
            currentLongitude,
            hijriDateString,
            currentPrayer,
            locationTxt.text.toString()
        )
    }


    private fun dismissLocationPromptDialog() {
        locationPromptDialog?.dismiss()
        // Clearing the reference prevents a second call from dismissing a dialog that is already
        // gone.
        locationPromptDialog = null
    }

    private fun showPermissionDeniedDialog() {
        Log.d(TAG, "Showing permission denied dialog.")
        AlertDialog.Builder(this)
            .setMessage("Location permission is required to use Qibla Compass and Fetch Prayer Times. Please enable it.")
            .setPositiveButton("Turn On") { dialog, _ ->
                Log.d(TAG, "User clicked 'Turn On' in permission denied dialog.")
                // shouldShowRequestPermissionRationale returns false once the user has denied the
                // permission permanently. In that case asking again would show nothing, so the
                // user is sent to the app settings instead.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    Log.d(TAG, "Showing permission rationale dialog.")
                    locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    Log.d(TAG, "Redirecting user to settings as permission is permanently denied.")
                    showSettingsRedirectDialog()
                }
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                Log.d(TAG, "User clicked 'Cancel' in permission denied dialog.")
            }
            .show()
    }

    private fun showSettingsRedirectDialog() {
        Log.d(TAG, "Showing settings redirect dialog.")
        AlertDialog.Builder(this)
            .setMessage("You have denied location permission permanently. Please enable it in app settings.")
            .setPositiveButton("Go to Settings") { dialog, _ ->
                Log.d(TAG, "User clicked 'Go to Settings' in settings redirect dialog.")
                try {
                    val intent =
                        Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // The "package" URI with this app's packageName opens this app's own details
                    // page, where the permission can be granted.
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e(TAG, "Unable to open settings.", e)
                    Toast.makeText(
                        this,
                        "Unable to open settings. Please enable permissions manually from your device settings.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                Log.d(TAG, "User clicked 'Cancel' in settings redirect dialog.")
            }
            .show()
    }

    private fun initializeLocationManager() {
        Log.d(TAG, "Initializing location manager.")
        LocationManagerSingleton.initialize(this@MainActivity)
        LocationManagerSingleton.requestLocationUpdates(this@MainActivity)

        // The location can still be null right after updates are requested. In that case prayer
        // data is not fetched here, and only the "fetching" text is shown.
        val currentLocation = LocationManagerSingleton.getLocation()
        if (currentLocation != null) {

            updateCityName(currentLocation.latitude, currentLocation.longitude)

            // Prayer data is requested only when a location exists, using the calculation settings
            // held in the fields at that moment.
            viewModel.fetchPrayerData(
                currentLocation.latitude,
                currentLocation.longitude,
                db.isAppPurchased,
                prayerTimeCalculationMethod,
                asrTimeMethod,
                Date(),
                calendarMethod,
                adjustment
            )
        } else {
            // No location yet: show that it is still being fetched
            Log.d(TAG, "Fetching location...")
            locationTxt.text = getString(R.string.fetchingLocation)

        }
    }

}
