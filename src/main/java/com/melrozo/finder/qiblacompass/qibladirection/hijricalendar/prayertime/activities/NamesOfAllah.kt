/*
 * Shows the list of names loaded from an asset JSON file and plays a streamed recitation with
 * ExoPlayer. While it plays, the name whose timestamp range contains the playback position is
 * highlighted and scrolled into view. onCreate loads the list, builds the player and wires the
 * play/pause button, then starts a main-thread polling loop. The loop and the button share the
 * player, the adapter and a fixed 160000 ms end. Both use that end to decide when playback has
 * finished and must restart from zero.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.adapter.NamesAdapter
import com.example.muslimcommunityapp.model.NameModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.BuildConfig
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityNamesOfAllahBinding
import java.io.IOException

class NamesOfAllah : BaseActivity() {
    private lateinit var binding: ActivityNamesOfAllahBinding
    private lateinit var exoPlayer: ExoPlayer
    private lateinit var recyclerView: RecyclerView
    private lateinit var namesAdapter: NamesAdapter
    /**
     * Each name's timestamp is compared with player positions in milliseconds, and the lookup in
     * the polling loop expects these timestamps to rise in list order.
     */
    private lateinit var namesList: List<NameModel>
    private lateinit var btnPlay: ConstraintLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var sharedPreferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNamesOfAllahBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Initialize SharedPreferences
        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)

        // Check if nameOfAllahFirstEvent has been logged before
        val isNameOfAllahEventLogged = sharedPreferences.getBoolean("nameOfAllahFirstEvent", false)

        // Log nameOfAllahFirstEvent only if it hasn't been logged before
        if (!isNameOfAllahEventLogged) {
            printEvent("nameOfAllahFirstEvent")
            // Store the flag indicating that the event has been logged
            sharedPreferences.edit().putBoolean("nameOfAllahFirstEvent", true).apply()
        } else {
            printEvent("nameOfAllahRegularEvent")
        }

        // Initialize UI components
        recyclerView = binding.recyclerViewMain
        btnPlay = binding.button
        progressBar = binding.progressBar

        binding.button.setBackgroundResource(R.drawable.playbuttonreciiiter)

        // Load names and initialize RecyclerView
        namesList = loadNamesFromJson(this)
        namesAdapter = NamesAdapter(namesList)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = namesAdapter

        // Initialize ExoPlayer
        initializePlayer()

        // Play/Pause button logic
        btnPlay.setOnClickListener {
            if (exoPlayer.isPlaying) {

                exoPlayer.pause()
                recyclerView.setOnTouchListener(null)
                binding.button.setBackgroundResource(R.drawable.playbuttonreciiiter)
            } else {
                // A position at or past the fixed end means the last run finished. The polling
                // loop returns there without reposting itself, so playback is rewound, the view is
                // reset to the first name and a new loop is started.
                if (exoPlayer.currentPosition >= 160000L) {

                    exoPlayer.seekTo(0)
                    progressBar.progress = 0
                    namesAdapter.highlightName(0)
                    recyclerView.smoothScrollToPosition(0)
                    startHighlighting()
                }

                exoPlayer.play()

                // Returning true consumes every touch, so the list can't be scrolled by hand while
                // the recitation plays; pausing and the end remove it.
                recyclerView.setOnTouchListener { _, _ -> true }
                binding.button.setBackgroundResource(R.drawable.pausebuttonreciter)
            }
        }
        binding.backArrow.setOnClickListener {
            finish()
        }


        // Start highlighting logic
        startHighlighting()
    }


    /**
     * The player is only prepared here and never started, so until the first press the polling
     * loop keeps reading position 0.
     */
    private fun initializePlayer() {
        exoPlayer = ExoPlayer.Builder(this).build()
        val mediaItem =
            MediaItem.fromUri(BuildConfig.MEDIA_BASE_URL + "asma-ul-husna-99-names-of-allah.mp3")
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
    }

    /**
     * Each call posts a new runnable on the main looper after 500 ms, and it reschedules itself
     * every 100 ms until the position reaches the fixed end. Because it stops itself there,
     * restarting from zero needs another call.
     */
    private fun startHighlighting() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(object : Runnable {
            override fun run() {
                // The loop ends with the screen, whose player is released in onDestroy.
                if (isDestroyed) return
                val currentPosition = exoPlayer.currentPosition
                val totalDuration = 160000L

                // Check if audio has ended
                if (currentPosition >= totalDuration) {
                    exoPlayer.pause() // Stop the audio
                    recyclerView.setOnTouchListener(null)
                    binding.button.setBackgroundResource(R.drawable.playbuttonreciiiter) // Reset button
                    progressBar.progress = 100 // Fill the progress bar
                    return // Stop further highlighting logic
                }

                // Calculate progress percentage
                val progress = ((currentPosition * 100) / totalDuration).toInt()
                progressBar.progress = progress

                // Highlight the name and scroll RecyclerView
                for (i in namesList.indices) {
                    // The last name has no successor, so its upper bound is set just above the
                    // current position and it matches any position at or after its own timestamp.
                    // With timestamps 0, 1500 and 3000, position 2000 picks index 1 and position
                    // 5000 picks index 2.
                    val nextTimestamp =
                        namesList.getOrNull(i + 1)?.timestamp ?: (currentPosition + 1)
                    if (currentPosition >= namesList[i].timestamp &&
                        currentPosition < nextTimestamp
                    ) {
                        namesAdapter.highlightName(i)
                        recyclerView.smoothScrollToPosition(i) // Smoothly scrolls to the highlighted item
                        // The search stops at the first match. If no range matches, for example a
                        // position before the first timestamp, nothing is highlighted on this
                        // tick.
                        break
                    }
                }

                // Continue the logic
                handler.postDelayed(this, 100)
            }
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
    }

    /**
     * Reads the whole asset as text and parses it with Gson. A failed read prints its stack trace
     * and gives an empty list, so the loop then finds nothing to highlight.
     */
    private fun loadNamesFromJson(context: Context): List<NameModel> {
        val jsonString: String
        try {
            val inputStream = context.assets.open("namesOfAllah.json")
            jsonString = inputStream.bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            return emptyList()
        }
        // TypeToken keeps the generic element type, so Gson builds NameModel items rather than
        // untyped maps.
        val listType = object : TypeToken<List<NameModel>>() {}.type
        return Gson().fromJson(jsonString, listType)
    }
}
