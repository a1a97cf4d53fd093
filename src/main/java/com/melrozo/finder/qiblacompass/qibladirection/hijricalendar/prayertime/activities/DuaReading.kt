/*
 * Shows the duas passed to this screen as JSON in the intent and reads their Arabic text aloud
 * with Android TextToSpeech. onCreate parses the list, gives the adapter the play callback and a
 * getter for the playing index, and starts the engine. onInit then picks an Arabic voice and
 * registers a progress listener that drives the play button, equalizer animation and heading from
 * speech events. The fields currentDua, currentPlayingPosition and isPlaying are written both by
 * the button handlers and by that listener. onPause shuts the engine down and onResume builds a
 * new one, so onInit runs again after each resume.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.graphics.Color
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.muslimcommunityapp.adapter.DuaReadingAdapter
import com.example.muslimcommunityapp.model.DuaModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityDuaReadingBinding
import java.util.Locale

class DuaReading : AppCompatActivity(), TextToSpeech.OnInitListener {

    private lateinit var binding: ActivityDuaReadingBinding
    private lateinit var adapter: DuaReadingAdapter
    private lateinit var textToSpeech: TextToSpeech
    /**
     * Index of the highlighted row, or null when none. The adapter reads it through the lambda
     * given at construction, so it always sees the current value. onDone resets it to null, so
     * next and previous then start again from the ends of the list.
     */
    private var currentPlayingPosition: Int? = null
    /**
     * Unlike currentPlayingPosition, onDone does not clear this, so the play button replays the
     * last dua after it finishes.
     */
    private var currentDua: DuaModel? = null
    private var duaList: List<DuaModel> = listOf()
    private var isPlaying: Boolean = false
    /**
     * Set only by onPause; it tells onResume that the engine was shut down and must be rebuilt.
     */
    private var isEngineShutDown = false
    protected lateinit var firebaseAnalytics: FirebaseAnalytics



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDuaReadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        firebaseAnalytics = Firebase.analytics
        binding.buttonPlayorPause.setBackgroundResource(R.drawable.playbuttonreciiiter)

        // Retrieve the category title and dua data from the intent
        val categoryTitle = intent.getStringExtra("categoryTitle") ?: return
        // A missing extra parses to an empty list, in which case playFirstDua does nothing.
        val duaDataJson = intent.getStringExtra("duaData") ?: "[]" // Default to empty list JSON



        binding.duaName.text = categoryTitle

        // Parse the JSON string to list of DuaModel
        duaList = Gson().fromJson(duaDataJson, object : TypeToken<List<DuaModel>>() {}.type)
        // Initialize adapter and layout manager
        adapter = DuaReadingAdapter(duaList,
            this::playDua,
            {currentPlayingPosition})
        binding.readingRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.readingRecyclerView.adapter = adapter

        // Initialize TextToSpeech
        textToSpeech = TextToSpeech(this, this)

        // When playing, this stops speech. Otherwise it replays currentDua, or the first dua if
        // none has been played yet.
        binding.buttonPlayorPause.setOnClickListener {
            if (isPlaying) {
                binding.equalizerView.cancelAnimation()
                stopTTS()
            } else {
                currentDua?.let {
                    playDua(it) // Play the current dua if one exists
                    binding.equalizerView.cancelAnimation()

                } ?: run {
                    playFirstDua() // If no current dua, start playing the first one
                    binding.equalizerView.playAnimation()
                }
            }
        }

        binding.backArrow.setOnClickListener {
            finish()
        }

        // Set up next and previous dua buttons
        binding.nextDuaButton.setOnClickListener { playNextDua() }
        binding.backDuaButton.setOnClickListener { playPreviousDua() }

    }

    private fun playFirstDua() {
        if (duaList.isNotEmpty()) {
            playDua(duaList[0])
        }
    }

    private fun playDua(dua: DuaModel) {
        currentDua = dua  // Update the current dua
        val arabicText = dua.arabic
        // indexOf matches by equals, so with duplicate duas the first match wins. A dua not in the
        // list gives -1.
        val currentIndex = duaList.indexOf(dua)

        // stopTTS also resets the button and isPlaying, which the lines below set back for the new
        // dua.
        if (textToSpeech.isSpeaking) {
            stopTTS()  // Stop current playback if needed
        }
        binding.namesHeading.text = "Dua For : " + dua.`for`
        currentPlayingPosition = currentIndex
        // The whole list is redrawn so that both the old and the new highlighted rows refresh.
        adapter.notifyDataSetChanged()

        val params = Bundle().apply {
            putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "DuaSpeech")
        }
        // QUEUE_FLUSH drops anything still queued. Every dua uses the same utterance id, so the
        // listener cannot tell which one started or finished.
        textToSpeech.speak(arabicText, TextToSpeech.QUEUE_FLUSH, params, "DuaSpeech")
        binding.buttonPlayorPause.setBackgroundResource(R.drawable.pausebuttonreciter)
        isPlaying = true
    }

    private fun playNextDua() {
        // With no position, -1 + 1 = 0 plays the first dua. At position 2 in a list of 3, the
        // index is 3, which is not below 3, so the toast shows.
        val nextIndex = (currentPlayingPosition ?: -1) + 1
        if (nextIndex < duaList.size) {
            val nextDua = duaList[nextIndex]
            playDua(nextDua)
        } else {
            Toast.makeText(this, "No more duas available", Toast.LENGTH_SHORT).show()
        }
    }

    private fun playPreviousDua() {
        // With no position, size - 1 plays the last dua. At position 0 the index is -1, so the
        // toast shows. An empty list also gives -1.
        val previousIndex = (currentPlayingPosition ?: duaList.size) - 1
        if (previousIndex >= 0) {
            val previousDua = duaList[previousIndex]
            playDua(previousDua)
        } else {
            Toast.makeText(this, "This is the first dua", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * isPlaying and the button change at once here, without waiting for a listener callback.
     */
    private fun stopTTS() {
        textToSpeech.stop()
        binding.equalizerView.cancelAnimation()
        binding.buttonPlayorPause.setBackgroundResource(R.drawable.playbuttonreciiiter)
        isPlaying = false
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The result is only logged; voice selection below runs even if Arabic is missing.
            val result = textToSpeech.setLanguage(Locale("ar"))
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTSLogDebuguggignign", "Arabic language is not supported")
            }

            // Pick the first Arabic voice whose name does not mention "female"
            for (voice in textToSpeech.voices) {
                // Only the locale's language code is compared. If no voice matches, the voice set
                // by setLanguage stays in use.
                if (voice.locale.language == "ar" && !voice.name.contains("female", ignoreCase = true)) {
                    textToSpeech.voice = voice
                    Log.d("TTSLogDebuguggignign", "Selected Voice: ${voice.name}")
                    break
                }
            }

            // Set up an UtteranceProgressListener to handle playback events
            textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    // These callbacks do not run on the main thread, so views and fields are
                    // changed only through runOnUiThread.
                    runOnUiThread {
                        binding.equalizerView.playAnimation()  // Start the animation
                        binding.buttonPlayorPause.setBackgroundResource(R.drawable.pausebuttonreciter)
                        isPlaying = true
                    }
                }

                override fun onDone(utteranceId: String?) {
                    runOnUiThread {
                        // The highlight and heading are cleared, but currentDua is kept for the
                        // play button.
                        currentPlayingPosition = null
                        adapter.notifyDataSetChanged()  // Clear the playing position in the list
                        binding.namesHeading.text = "" // Remove the heading
                        binding.equalizerView.cancelAnimation()
                        binding.buttonPlayorPause.setBackgroundResource(R.drawable.playbuttonreciiiter)
                        isPlaying = false
                    }
                }

                override fun onError(utteranceId: String?) {
                    runOnUiThread {
                        Log.e("TTSLogDebuguggignign", "Error in TTS")
                        binding.buttonPlayorPause.setBackgroundResource(R.drawable.playbuttonreciiiter)
                        binding.equalizerView.cancelAnimation() // Stop animation on error
                        isPlaying = false
                    }
                }
            })
        } else {
            Log.e("TTSLogDebuguggignign", "Initialization failed")
        }
    }

    override fun onDestroy() {
        // Without the category title onCreate returns before the engine is made.
        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
            textToSpeech.shutdown()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Guarded for the same reason as onDestroy, since onCreate can return before the engine is
        // created.
        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
            textToSpeech.shutdown()
            isEngineShutDown = true
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // onPause shut the engine down, so the screen gets a new one when it comes back.
        if (isEngineShutDown) {
            // The new instance calls onInit again, which picks the voice and registers the
            // progress listener again.
            textToSpeech = TextToSpeech(this, this)
            isEngineShutDown = false
        }
    }

    /**
     * Logs an analytics event named by the argument, with no parameters. It needs onCreate to have
     * set firebaseAnalytics first.
     */
    fun printEvent(string: String) {
        firebaseAnalytics.logEvent(string, Bundle())
    }

    private fun setStatusBarTransparent() {
        // These flags let the content draw behind the status bar. The next two lines clear the
        // translucent flag and make the bar colour transparent, so the layout shows through.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }
    /**
     * Sets or clears the given bits in the window's flags, then assigns the attributes back so the
     * window applies the change.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }
}
