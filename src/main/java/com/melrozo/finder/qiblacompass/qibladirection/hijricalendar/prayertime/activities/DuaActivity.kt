/*
 * Shows dua categories in a three-column grid fed by DuaCategoryViewModel, and on a tap loads that
 * category's JSON asset and passes it with the category name to DuaReading. onCreate must assign
 * sharedPreferences before any tap, because openDuaReadingActivity reads it. First-time flags in
 * the "event_logs" preferences decide which event name printEvent receives on each screen open and
 * each category pick.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.example.muslimcommunityapp.adapter.DuaCategoryAdapter
import com.example.muslimcommunityapp.model.DuaCategoryModel
import com.example.muslimcommunityapp.viewmodels.DuaCategoryViewModel
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityDuaBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class DuaActivity : Hilt_DuaActivity() {

    private lateinit var binding: ActivityDuaBinding
    private lateinit var sharedPreferences: SharedPreferences

    private val viewModel: DuaCategoryViewModel by viewModels()




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDuaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = getSharedPreferences("event_logs", MODE_PRIVATE)

            // The flag is written right after the first event, so only the very first open logs
            // DuaFirstTimeEvent and every later open logs DuaRegulerEvent.
            if (!sharedPreferences.getBoolean("DuaFirstTimeEvent", false)) {
                printEvent("DuaFirstTimeEvent")
                sharedPreferences.edit().putBoolean("DuaFirstTimeEvent", true).apply()
            } else {
                printEvent("DuaRegulerEvent")
            }


        // 1️⃣ RecyclerView Adapter
        val adapter = DuaCategoryAdapter(emptyList()) { category ->
            openDuaReadingActivity(category)
        }

        // The adapter starts with an empty list and gets its data only through the observer below.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter

        // 2️⃣ Observe ViewModel LiveData
        viewModel.categories.observe(this) { categories ->
            Log.d("DuaCategory", "Categories size: ${categories.size}")
            // The observer follows the activity lifecycle, and each emission replaces the
            // adapter's whole list.
            adapter.updateCategories(categories)
        }
        binding.backArrow.setOnClickListener {
           finish()
        }

    }

    private fun openDuaReadingActivity(category: DuaCategoryModel) {

        // The asset is read on the calling thread, before the event is logged and before the
        // Intent is built.
        val duaJson = loadDuaJson(category.jsonFileName)
        if (!sharedPreferences.getBoolean("DuaCategorySelectionFirstTimeEvent", false)) {
            printEvent("DuaCategorySelectionFirstTimeEvent")
            sharedPreferences.edit().putBoolean("DuaCategorySelectionFirstTimeEvent", true)
                .apply()
        } else {
            printEvent("DuaCategorySelectionRegularEvent")
        }


        val intent = Intent(this, DuaReading::class.java)
        intent.putExtra("categoryTitle", category.name)
        // The whole JSON text travels as a string extra.
        intent.putExtra("duaData", duaJson)
        startActivity(intent)
    }

    /**
     * The asset is read into one buffer sized by available(), and any exception, such as a missing
     * file, returns the empty JSON array "[]".
     */
    private fun loadDuaJson(categoryName: String): String {
        return try {
            val inputStream = assets.open("$categoryName.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: Exception) {
            "[]"
        }
    }
}
