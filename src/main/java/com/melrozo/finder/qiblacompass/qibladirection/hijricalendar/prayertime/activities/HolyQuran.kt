/*
 * Lists Quran chapters either by surah or by juz, choosing the mode from the viewType string extra
 * of the launching intent. Each mode logs a first-time or a repeat event, using a boolean flag
 * kept in the event_logs preferences. It then reads a JSON asset, turns it into model objects with
 * Gson and hands them to an adapter. Tapping a row serialises the chosen item back to JSON and
 * opens HolyQuranReading with it and the mode. An unknown or absent mode leaves the list empty and
 * only writes a debug log line.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.adapter.JuzAdapter
import com.example.muslimcommunityapp.adapter.SurahAdapter
import com.example.muslimcommunityapp.model.Juz
import com.example.muslimcommunityapp.model.Surah
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityHolyQuranBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class HolyQuran : Hilt_HolyQuran() {
    private lateinit var binding: ActivityHolyQuranBinding
    private  var TAG = "HolyQuranActivityDebugging"
    private lateinit var surahAdapter: SurahAdapter
    private lateinit var juzAdapter: JuzAdapter
    private lateinit var recyclerView: RecyclerView
    var viewTYPE = ""
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHolyQuranBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)

        // getStringExtra gives null when the extra is absent, and toString turns that into the
        // text "null", so a missing extra reaches the final else branch rather than failing.
        viewTYPE = intent.getStringExtra("viewType").toString()

        // Initialize RecyclerView here
        recyclerView = binding.recyclerView

        if (viewTYPE.equals("surah")){
            // The flag is false until the first visit in this mode sets it, so only that visit
            // logs the first-time event; apply saves the flag in the background.
            if (!sharedPreferences.getBoolean("BySurahFirstTimeEvent", false)) {
                // Log the event for the first time
                printEvent("BySurahFirstTimeEvent")
                sharedPreferences.edit().putBoolean("BySurahFirstTimeEvent", true).apply()
            } else {
                // Log the event on later visits
                printEvent("BySurahRegulerEvent")
            }

            recyclerView.layoutManager = LinearLayoutManager(this)
            val jsonString = loadJSONFromAssets("surahData.json")
            val surahList = parseJson(jsonString)

            surahAdapter = SurahAdapter(surahList) { selectedSurah ->
                val intent = Intent(this,HolyQuranReading::class.java)
                // The item travels as a JSON string, so the reading screen has to decode it with
                // the same model type; the mode goes under the key viewTYPE, which is spelled
                // differently from the incoming viewType key.
                intent.putExtra("surah", Gson().toJson(selectedSurah))
                intent.putExtra("viewTYPE", viewTYPE)
                startActivity(intent)
            }

            binding.headerText.text = "Surah"
            recyclerView.adapter = surahAdapter
            surahAdapter.notifyDataSetChanged()
        }
        else if (viewTYPE.equals("juz")){
            if (!sharedPreferences.getBoolean("ByParahFirstTimeEvent", false)) {
                // Log the event for the first time
                printEvent("ByParahFirstTimeEvent")
                sharedPreferences.edit().putBoolean("ByParahFirstTimeEvent", true).apply()
            } else {
                // Log the event on later visits
                printEvent("ByParahRegulerEvent")
            }

            recyclerView.layoutManager = LinearLayoutManager(this)
            val jsonString = loadJSONFromAssets("juzData.json")
            val juzList = parseJsonJuzz(jsonString)
            binding.headerText.text = "Juz"

            juzAdapter = JuzAdapter(juzList) { selectedJuz ->
                val intent = Intent(this,HolyQuranReading::class.java)
                intent.putExtra("juz", Gson().toJson(selectedJuz))
                intent.putExtra("viewTYPE", viewTYPE)
                startActivity(intent)
            }
            recyclerView.adapter = juzAdapter
            juzAdapter.notifyDataSetChanged()
        }else{
            Log.d(TAG,viewTYPE)
        }

        binding.backArrow.setOnClickListener {
            finish()
        }
    }

    private fun loadJSONFromAssets(fileName: String): String {
        // use closes the asset stream after the whole file has been read as text; a missing file
        // makes open throw.
        return assets.open(fileName).bufferedReader().use { it.readText() }
    }

    private fun parseJson(json: String): List<Surah> {
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // build Surah objects instead of untyped maps.
        val listType = object : TypeToken<List<Surah>>() {}.type
        return Gson().fromJson(json, listType)
    }

    private fun parseJsonJuzz(json: String): List<Juz> {
        val listType = object : TypeToken<List<Juz>>() {}.type
        return Gson().fromJson(json, listType)
    }


}
