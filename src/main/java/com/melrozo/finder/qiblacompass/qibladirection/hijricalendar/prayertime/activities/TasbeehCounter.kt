/*
 * Shows a list of tasbeeh entries from a view model and lets each one be shared as plain text or
 * read aloud in Arabic by text-to-speech. It also logs a first-visit or regular-visit event on
 * each creation. The activity acts as the adapter's share and speech click listener. A row's tap
 * reaches onTtsClick, which starts or stops speech and stores that row's position in
 * currentPlayingIndex. resetPlayButton turns that row's icon back to play and clears the index; it
 * runs from onDone, before each new play request, and in onPause.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.TasbeehCounterRecyclerViewAdapter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityTasbeehCounterBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.TasbeehCounterModelClass
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.TasbeehCounterViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(BaseActivity::class)
class TasbeehCounter : Hilt_TasbeehCounter(), TasbeehCounterRecyclerViewAdapter.ShareClickListener,
    TasbeehCounterRecyclerViewAdapter.TtsClickListener {

    private lateinit var binding: ActivityTasbeehCounterBinding
    private val viewModel: TasbeehCounterViewModel by viewModels()
    /**
     * Adapter position of the row whose icon shows pause, or -1 when nothing is playing; only
     * onTtsClick sets a position, and resetPlayButton reads and clears it.
     */
    private var currentPlayingIndex = -1
    private lateinit var adapter: TasbeehCounterRecyclerViewAdapter
    private lateinit var textToSpeech: TextToSpeech
    private lateinit var sharedPreferences: SharedPreferences

    // Replace with your AdMob Banner Ad Unit ID
        val adMobBannerId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTasbeehCounterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize SharedPreferences for event logs
        sharedPreferences = getSharedPreferences("event_logs", MODE_PRIVATE)

        // Check if it's the first event and log accordingly
        if (!sharedPreferences.getBoolean("tasbeehCounterFirstEvent", false)) {
            printEvent("tasbeehCounterFirstEvent") // Log the first event
            sharedPreferences.edit().putBoolean("tasbeehCounterFirstEvent", true).apply() // Mark as logged
        } else {
            printEvent("tasbeehCounterRegularEvent") // Log regular events
        }

        // Initialize TextToSpeech
        textToSpeech = TextToSpeech(applicationContext) { status ->
            if (status != TextToSpeech.ERROR) {
                textToSpeech.language = Locale("ar")
                textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String?) {
                        // Optional: Add logic when speech starts (e.g., change UI)
                    }

                    override fun onDone(utteranceId: String?) {
                        // onDone is delivered off the main thread, so the icon reset is posted to
                        // the UI thread before touching any view.
                        runOnUiThread {
                            resetPlayButton()
                        }
                    }

                    @Deprecated("This method is deprecated in the latest Android SDK.")
                    override fun onError(utteranceId: String?) {
                        // Optional: Handle TTS error
                    }
                })
            }
        }

        // Back button click listener
        binding.backArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            Animatoo.animateZoom(this)
        }

        setupRecyclerView()
        // Each emission replaces the adapter with a new one built from that list, so the adapter
        // always shows the latest list as a whole.
        viewModel.tasbeehData.observe(this) { tasbeehList ->
            adapter = TasbeehCounterRecyclerViewAdapter(tasbeehList, this, this@TasbeehCounter, this)
            binding.tasbeehRecyclerView.adapter = adapter
        }
    }

    private fun setupRecyclerView() {
        binding.tasbeehRecyclerView.layoutManager = LinearLayoutManager(this)
        // Gives the list an empty adapter before the first emission arrives; the observer above
        // replaces it.
        adapter = TasbeehCounterRecyclerViewAdapter(emptyList(), this, this, this) // Initialize empty adapter
        binding.tasbeehRecyclerView.adapter = adapter
    }

    override fun onShareClick(tasbeeh: TasbeehCounterModelClass) {
        // trimIndent strips the shared leading indent, so every line starts at column zero and the
        // blank line separates the text from the labelled fields.
        val shareText = """
            *${tasbeeh.name}*
            ${tasbeeh.content}

            Transliteration: ${tasbeeh.transliteration}
            Translation: ${tasbeeh.translation}
            Reference: ${tasbeeh.reference}
        """.trimIndent()

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        // The chooser asks the user to pick the receiving app each time, rather than using a
        // default.
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    override fun onTtsClick(
        text: String,
        isPlaying: Boolean,
        playImageView: ImageView,
        adapterPosition: Int
    ) {
        // isPlaying carries the adapter's request: true means start speaking this row, false means
        // stop.
        if (isPlaying) {
            val params = Bundle()
            params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "ZikrUtterance")
            // QUEUE_FLUSH cuts off any speech already in progress, so only one zikr is spoken at a
            // time. The same utterance ID is passed in the bundle and as an argument so onDone
            // fires for it.
            // The cut-off row gets no onDone, so its icon is reset here.
            resetPlayButton()
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, params, "ZikrUtterance")
            playImageView.setBackgroundResource(R.drawable.pausebuttonnewfinal)
            currentPlayingIndex = adapterPosition
        } else {
            // stop() brings no onDone, so this branch resets the icon and the index itself instead
            // of waiting for the callback.
            if (textToSpeech.isSpeaking) {
                textToSpeech.stop()
            }
            playImageView.setBackgroundResource(R.drawable.playbuttonnew)
            currentPlayingIndex = -1
        }
    }

    internal fun resetPlayButton() {
        // If the row is scrolled off screen, findViewHolderForAdapterPosition gives null, no icon
        // changes, and only the index is cleared.
        if (currentPlayingIndex != -1) {
            val viewHolder =
                binding.tasbeehRecyclerView.findViewHolderForAdapterPosition(currentPlayingIndex)
                    as? TasbeehCounterRecyclerViewAdapter.TasbeehViewHolder
            val playImageView = viewHolder?.binding?.playImageView
            playImageView?.setBackgroundResource(R.drawable.playbuttonnew)
            currentPlayingIndex = -1
        }
    }

    override fun onPause() {
        if (::textToSpeech.isInitialized) {
            // Speech stops whenever the screen leaves the foreground, and stop() brings no onDone.
            textToSpeech.stop()
            resetPlayButton()
        }
        // Speech is stopped before the superclass pause runs, so it never continues behind another
        // screen.
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::textToSpeech.isInitialized) {
            // The listener is removed before shutdown, so no late onDone posts a reset to an
            // activity that is already destroyed.
            textToSpeech.setOnUtteranceProgressListener(null)
            textToSpeech.shutdown()
        }
    }
}
