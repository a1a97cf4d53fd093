/*
 * Shows a searchable list of surahs loaded from a bundled JSON asset, and opens
 * ReciterDetailsActivity for the surah the user taps. onCreate reads the reciter id, the reciter
 * name and a JSON list of moshafs from the incoming intent, and keeps the first moshaf's server.
 * It then builds the adapter with the surah list and a click callback. Each keystroke in the
 * search field is passed to the adapter's filter. Each tap logs an analytics event, using a
 * SharedPreferences flag to tell a first tap from later ones, and forwards the reciter data and
 * the chosen surah.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.adapter.AudioQuranSurahAdapter
import com.example.muslimcommunityapp.model.Moshaf
import com.example.muslimcommunityapp.model.Surah
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityHolyQuranSurahSelectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class HolyQuranSurahSelection : Hilt_HolyQuranSurahSelection() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var audioQuranSurahAdapter: AudioQuranSurahAdapter
    /**
     * Holds the first moshaf's server, or placeholder text when the list is empty, and is passed
     * on unchanged as the serverLink extra.
     */
    private var serverLink: String = ""
    private var reciterId: Int = 0
    private var reciterName: String = ""
    private lateinit var binding: ActivityHolyQuranSurahSelectionBinding
    /**
     * Assigned in onCreate before any click can happen, because printEvent depends on it.
     */
    protected  lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHolyQuranSurahSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = Firebase.analytics

        setStatusBarTransparent()

        val json = intent.getStringExtra("moshaf_list")
        // The TypeToken keeps the generic element type, so Gson builds Moshaf objects instead of
        // generic maps.
        val moshafListType = object : TypeToken<List<Moshaf>>() {}.type
        val moshafList = Gson().fromJson<List<Moshaf>>(json, moshafListType)

        // Initialize SharedPreferences once
        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)

        // Handling moshaf list safely
        serverLink = if (moshafList.isNotEmpty()) moshafList[0].server else "No Moshaf available"
        // Falls back to 11 when the caller sent no reciterId extra.
        reciterId = intent.getIntExtra("reciterId",11)
        reciterName = intent.getStringExtra("reciter_name").toString()

        // Setting up RecyclerView
        recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The asset is read and parsed on the main thread before the adapter exists, so the list
        // is complete when it is first shown.
        val surahList: List<Surah> = parseJson(loadJSONFromAssets("surahData.json")) // Load and parse JSON
        audioQuranSurahAdapter = AudioQuranSurahAdapter(surahList) { selectedSurah ->
            // Use SharedPreferences for event tracking
            if (!sharedPreferences.getBoolean("audioQuranReciterButtonAlQuranFirstTimeEvent", false)) {
                printEvent("audioQuranReciterButtonAlQuranFirstTimeEvent")
                sharedPreferences.edit().putBoolean("audioQuranReciterButtonAlQuranFirstTimeEvent", true).apply()
            } else {
                printEvent("audioQuranReciterButtonAlQuranRegularTimeEvent")
            }

            // Safely passing data to the next activity
            val intent = Intent(this, ReciterDetailsActivity::class.java).apply {
                putExtra("reciterName", reciterName)
                putExtra("reciterId", reciterId)
                // The Surah travels as a JSON string, so the receiving activity has to parse it
                // back with Gson.
                putExtra("surah", Gson().toJson(selectedSurah))  // Serialize Surah object
                putExtra("serverLink", serverLink)
            }
            startActivity(intent)
        }
        recyclerView.adapter = audioQuranSurahAdapter

        // Search Functionality
        binding.etSearchSurah.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Passes the whole current text on every change, not just the edited part.
                audioQuranSurahAdapter.filterList(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Back Button
        binding.backArrow.setOnClickListener {
            finish()
        }
    }
    // Helper function to read and return JSON as String from assets
    private fun loadJSONFromAssets(fileName: String): String {
        // use closes the reader even if readText throws. A missing asset raises an IOException out
        // of onCreate.
        return assets.open(fileName).bufferedReader().use { it.readText() }
    }

    // Helper function to parse JSON string to List<Surah>
    private fun parseJson(json: String): List<Surah> {
        val type = object : TypeToken<List<Surah>>() {}.type
        return Gson().fromJson(json, type)
    }


    fun printEvent(string: String) {
        // Logs the event under the given name with no parameters.
        firebaseAnalytics.logEvent(string, Bundle())
    }

    private fun setStatusBarTransparent() {
        val decorView = window.decorView
        // These flags let the layout extend under the status bar while keeping insets stable, so
        // the transparent bar shows the content behind it.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The translucent-status flag is cleared before the color is set, so the window uses the
        // transparent color.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            // Sets or clears only the given bits. For example, flags 0b1100 with bits 0b0100 and
            // on=false gives 0b1100 and 0b1011, which is 0b1000.
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        // The attributes are assigned back so that the window applies the changed flags.
        win.attributes = winParams
    }
}
