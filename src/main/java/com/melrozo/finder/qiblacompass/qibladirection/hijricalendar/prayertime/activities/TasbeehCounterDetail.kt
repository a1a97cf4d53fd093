/*
 * Counts live in TasbeehCounterViewModel and reach the three counter views through currentData.
 * Voice state lives here, in speechRecognizer and isListening. The record button toggles listening
 * and asks for RECORD_AUDIO first when needed. startListening builds a fresh recognizer with a
 * TasbeehRecognitionListener that is given the view model and the Arabic content, and
 * stopListening destroys it. onPause stops listening, so voice counting never runs once the screen
 * is in the background.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityTasbeehCounterDetailBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils.TasbeehRecognitionListener
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.TasbeehCounterViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Counts one dhikr: each tap adds one (rounds of 50), reset clears the counters, and with the
 * microphone on every recognised recitation of the Arabic text adds one too. Counters are kept
 * per dhikr name by the view model's repository.
 */
@AndroidEntryPoint(BaseActivity::class)
class TasbeehCounterDetail : Hilt_TasbeehCounterDetail() {
    private lateinit var binding: ActivityTasbeehCounterDetailBinding
    private val viewModel: TasbeehCounterViewModel by viewModels()
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Null whenever listening is off. A new recognizer is made for each start and destroyed on
     * stop; none is reused.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * The restart callback reads this flag. Clearing it in stopListening is what keeps the
     * listener from starting another round.
     */
    private var isListening = false
    /**
     * The Arabic text from the intent, handed to the recognition listener. It is empty when the
     * extra is missing.
     */
    private var content = ""

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. A grant starts listening at once; a refusal only shows a toast.
     */
    private val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startListening()
            } else {
                Toast.makeText(this, "Microphone permission is needed for voice counting", Toast.LENGTH_SHORT).show()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTasbeehCounterDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = getSharedPreferences("event_logs", MODE_PRIVATE)
        if (!sharedPreferences.getBoolean("tasbeehCounterDetailFirstEvent", false)) {
            printEvent("tasbeehCounterDetailFirstEvent")
            sharedPreferences.edit().putBoolean("tasbeehCounterDetailFirstEvent", true).apply()
        } else {
            printEvent("tasbeehCounterDetailRegularEvent")
        }

        // The name is the key for the stored counters, and a missing name becomes the empty
        // string.
        val name = intent.getStringExtra("name") ?: ""
        content = intent.getStringExtra("content") ?: ""
        binding.dikharNameText.text = name
        binding.contentText.text = content
        binding.transliteration.text = intent.getStringExtra("transliteration")
        binding.translation.text = intent.getStringExtra("translation")

        // The observer is attached before loadCounters, so the loaded values are shown when they
        // arrive.
        viewModel.currentData.observe(this) { data ->
            binding.tasbeehCounter.text = data.tasbeehCounter.toString()
            binding.roundCounter.text = data.roundCounter.toString()
            binding.totalRounds.text = data.totalRounds.toString()
        }
        viewModel.loadCounters(name)

        // Both the button and the whole counter area count. Every increment goes through the view
        // model, which owns the round arithmetic.
        binding.tapButton.setOnClickListener { viewModel.incrementCounters() }
        binding.counterLayout.setOnClickListener { viewModel.incrementCounters() }
        binding.resetButton.setOnClickListener { viewModel.resetCounters() }
        // One button toggles. While listening it stops. Otherwise it starts at once when
        // permission is already granted, or asks for it and lets the launcher's callback start
        // listening on a grant.
        binding.startRecording.setOnClickListener {
            if (isListening) {
                stopListening()
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                startListening()
            } else {
                audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        // Goes through the back dispatcher, so registered back callbacks run just as for the
        // system back gesture.
        binding.backArrow.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Built on first use and reused for every start and restart.
     */
    private val recognizerIntent by lazy {
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Recognition is requested in Arabic with the free-form model, matching the Arabic
            // content handed to the listener.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar")
        }
    }

    private fun startListening() {
        // The listener restarts after every result and error, so without a recognition service it
        // would spin on errors; listening does not start then.
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            Toast.makeText(this, "Speech recognition is not available on this device", Toast.LENGTH_SHORT).show()
            return
        }
        // The previous recognizer was destroyed in stopListening, so at most one exists at a time.
        val recognizer = SpeechRecognizer.createSpeechRecognizer(this)
        recognizer.setRecognitionListener(
            TasbeehRecognitionListener(viewModel, content, binding.voiceWaveView) {
                // isListening is checked when the callback runs. After stopListening has cleared
                // it and dropped the recognizer, a late callback starts nothing.
                if (isListening) speechRecognizer?.startListening(recognizerIntent)
            }
        )
        speechRecognizer = recognizer
        // Set before the first startListening call, so the listener's first restart already sees
        // it true.
        isListening = true
        binding.voiceWaveView.visibility = View.VISIBLE
        binding.startRecording.contentDescription = getString(R.string.stopRecording)
        recognizer.startListening(recognizerIntent)
    }

    private fun stopListening() {
        isListening = false
        // destroy releases the recognizer, and the reference is dropped so the next start makes a
        // new one.
        speechRecognizer?.destroy()
        speechRecognizer = null
        // The wave is reset to zero before it is hidden, so it does not show an old level when it
        // next appears.
        binding.voiceWaveView.setWaveHeight(0f)
        binding.voiceWaveView.visibility = View.INVISIBLE
        binding.startRecording.contentDescription = getString(R.string.startRecording)
    }

    // The microphone is released whenever the screen leaves the foreground.
    override fun onPause() {
        // Listening is stopped before super.onPause. Coming back to the screen does not resume
        // listening; the button has to be pressed again.
        if (isListening) stopListening()
        super.onPause()
    }
}
