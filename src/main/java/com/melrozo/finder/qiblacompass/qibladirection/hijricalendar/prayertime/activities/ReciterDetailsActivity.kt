/*
 * Streams and plays one surah recitation from a reciter's server, using a Surah JSON extra and
 * reciter extras from the launching intent. onCreate fills the header text, builds the MP3 URL and
 * starts asynchronous preparation. The prepared listener sets isPrepared, which gates the
 * play/pause and ten-second seek buttons, and sizes the arc in seconds. While the player runs, a
 * self-reposting runnable refreshes the elapsed and remaining times once a second and stops
 * rescheduling once playback halts. onDestroy releases the player and drops pending callbacks.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.example.muslimcommunityapp.model.Surah
import com.example.muslimcommunityapp.utils.ArcProgressView
import com.google.gson.Gson
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityReciterDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class ReciterDetailsActivity : Hilt_ReciterDetailsActivity() {
    private lateinit var binding: ActivityReciterDetailsBinding
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Mirrors the play/pause button icon; the completion listener resets it so the next tap starts
     * playback again.
     */
    private var isPlaying = false
    /** The player may be started and sought only once prepared; taps before that do nothing. */
    private var isPrepared = false
    private lateinit var customArcProgress: ArcProgressView
    /**
     * Built on the main thread, so the progress runnables it posts run there too.
     */
    private val handler = Handler()

    private var surahNumber = 0
    private var reciterId = 0
    private var numberOfVerses = 0
    private var serverLink = ""
    private var revelation=""
    private var reciterName=""
    private var surahNameArabic=""
    private var surahNameEnglish=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReciterDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()

        customArcProgress = binding.customArcProgress


        val surahJson = intent.getStringExtra("surah")
        // Without the extra the surah fields keep their defaults, so surahNumber 0 yields the file
        // name 000.mp3.
        if (surahJson != null) {

            val surah = Gson().fromJson(surahJson, Surah::class.java)
            surahNumber = surah.surah_number
            numberOfVerses = surah.total_verses
            surahNameArabic = surah.surah_name_arabic
            revelation = surah.revelation_type
            surahNameEnglish = surah.surah_name

        }
        binding.mainArc.setBackgroundResource(R.drawable.playbuttonrecitermain)

         // Falls back to 1 when the extra is missing.
         reciterId = intent.getIntExtra("reciterId" ,1)
         // Wrapping the nullable extra in a template turns an absent value into the text null
         // rather than failing.
         serverLink = "${intent.getStringExtra("serverLink")}"
        reciterName = "${intent.getStringExtra("reciterName")}"

        binding.surahName.text = "$surahNameEnglish ($surahNameArabic)"
        binding.totalVerses.text = "($revelation - $numberOfVerses Verses)"
        binding.recitersName.text = reciterName



        // Audio files are named by the zero-padded three-digit surah number
        val formattedSurahNumber = String.format(Locale.ENGLISH, "%03d", surahNumber)
        // No separator is inserted, so serverLink must end with one; surah 7 gives serverLink
        // followed by 007.mp3.
        val audioUrl = "$serverLink$formattedSurahNumber.mp3"


        mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(audioUrl)
        mediaPlayer.prepareAsync()
        mediaPlayer.setOnPreparedListener {
            isPrepared = true
            // Duration is in milliseconds and integer division drops the remainder, so 185400 ms
            // gives a maximum of 185, matching the seconds passed to setProgress.
            customArcProgress.setMaxProgress(mediaPlayer.duration / 1000)
            updateProgress()
        }

        mediaPlayer.setOnCompletionListener {
            binding.mainArc.setBackgroundResource(R.drawable.playbuttonrecitermain)
            isPlaying = false
        }

        binding.mainArc.setOnClickListener {
            if (!isPrepared) return@setOnClickListener
            if (!isPlaying) {
                mediaPlayer.start()
                binding.mainArc.setBackgroundResource(R.drawable.pausebuttonreciterfinal)
                isPlaying = true
                // Restarts the refresh loop, which stopped rescheduling itself when playback
                // paused.
                updateProgress()
            } else {
                mediaPlayer.pause()
                binding.mainArc.setBackgroundResource(R.drawable.playbuttonrecitermain)
                isPlaying = false
            }
        }

        binding.forwardButton.setOnClickListener {
            if (!isPrepared) return@setOnClickListener
            val seekDuration = 10000
            val currentPosition = mediaPlayer.currentPosition
            val newPosition = currentPosition + seekDuration

            // Clamps to the end: at 175000 ms of 180000, the target 185000 is past the duration,
            // so it seeks to 180000.
            if (newPosition < mediaPlayer.duration) {
                mediaPlayer.seekTo(newPosition)
            } else {
                mediaPlayer.seekTo(mediaPlayer.duration)
            }
        }
        binding.backwardButton.setOnClickListener {
            if (!isPrepared) return@setOnClickListener
            val seekDuration = 10000
            val currentPosition = mediaPlayer.currentPosition
            val newPosition = currentPosition - seekDuration

            // Clamps to the start: at 4000 ms the target -6000 becomes 0.
            if (newPosition > 0) {
                mediaPlayer.seekTo(newPosition)
            } else {
                mediaPlayer.seekTo(0)
            }
        }

        binding.backArrow.setOnClickListener {
            finish()
        }
    }

    private fun updateProgress() {
        // The anonymous object is needed so run can repost itself through this; the loop ends on
        // the first tick that finds the player not playing.
        runOnUiThread(object : Runnable {
            override fun run() {
                if (mediaPlayer.isPlaying) {
                    val elapsedTime = mediaPlayer.currentPosition / 1000.0f
                    val totalTime = mediaPlayer.duration / 1000.0f
                    // Seconds are scaled back to milliseconds because formatTime expects
                    // milliseconds.
                    binding.tvElapsedTime.text = formatTime((elapsedTime * 1000).toInt())
                    binding.tvRemainingTime.text = formatTime(((totalTime - elapsedTime) * 1000).toInt())
                    customArcProgress.setProgress(elapsedTime)
                    handler.postDelayed(this, 1000)
                }
            }
        })
    }

    /**
     * Truncates to whole seconds and never wraps minutes into hours: 125999 ms gives 02:05 and
     * 3725000 ms gives 62:05.
     */
    private fun formatTime(milliseconds: Int): String {
        val seconds = milliseconds / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }



    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
        // Removing all callbacks ends the once-a-second refresh loop.
        handler.removeCallbacksAndMessages(null)
    }
    private fun setStatusBarTransparent() {
        // Lets the layout extend under the status bar while keeping stable insets.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Clears the translucent flag, so the transparent color set next is what shows.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Sets the bits with OR when on is true, and clears them with AND NOT otherwise; the
     * attributes are then reassigned to apply the change.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val winParams = window.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        window.attributes = winParams
    }
}
