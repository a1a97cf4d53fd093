/*
 * Logs a first-visit or repeat-visit event, then observes the view model's reciters LiveData and
 * starts the fetch. Loading shows the progress bar, Success replaces the adapter and Error shows
 * the message as a toast. The observer is registered before the fetch is started.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.muslimcommunityapp.adapter.AudioQuranReciterAdapter
import com.example.muslimcommunityapp.utils.Resource
import com.example.muslimcommunityapp.viewmodels.AudioQuranReciterViewModel
import com.google.gson.Gson
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityAudioQuranReciterListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the reciters that have a complete recitation. A tap opens the surah list for that reciter
 * with its moshaf list as JSON.
 */
@AndroidEntryPoint(BaseActivity::class)
class AudioQuranReciterListActivity : Hilt_AudioQuranReciterListActivity() {
    private lateinit var binding: ActivityAudioQuranReciterListBinding
    private val viewModel: AudioQuranReciterViewModel by viewModels()
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioQuranReciterListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // event_logs holds one Boolean per screen. The flag is set right after the first-time
        // event is printed, so every later creation, including one after rotation, logs the
        // regular event.
        sharedPreferences = getSharedPreferences("event_logs", MODE_PRIVATE)
        if (!sharedPreferences.getBoolean("audioQuranReciterListFirstTimeEvent", false)) {
            printEvent("audioQuranReciterListFirstTimeEvent")
            sharedPreferences.edit().putBoolean("audioQuranReciterListFirstTimeEvent", true).apply()
        } else {
            printEvent("audioQuranReciterListRegularEvent")
        }

        binding.backArrow.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // The observer is bound to this activity's lifecycle, so a result that arrives while the
        // activity is stopped is delivered when it starts again.
        viewModel.reciters.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> binding.progressBar.visibility = View.VISIBLE
                is Resource.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // A null data list is shown as an empty list. Each Success builds a new
                    // adapter.
                    binding.recyclerView.adapter = AudioQuranReciterAdapter(resource.data ?: emptyList()) { reciter, moshafList ->
                        val intent = Intent(this, HolyQuranSurahSelection::class.java).apply {
                            // The moshaf list travels as a JSON string made with Gson, so the
                            // receiving screen must parse it back into the same type.
                            putExtra("moshaf_list", Gson().toJson(moshafList))
                            putExtra("reciterId", reciter.id)
                            putExtra("reciter_name", reciter.name)
                        }
                        startActivity(intent)
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Shown at once: when the answer comes quickly, the view model's Loading is never seen.
        binding.progressBar.visibility = View.VISIBLE
        // Called on every onCreate, so a recreated activity requests the list again.
        viewModel.fetchReciters()
    }
}
