/*
 * Tests the tasbeeh list and counter screens: the six-dhikr list with speech and share, tap
 * counting in rounds of fifty with reset, counts kept per dhikr, and voice counting driven through
 * ShadowSpeechRecognizer. The counter saves off the main thread, so open polls until the view
 * model's currentData is loaded. awaitCount polls until the total shows a number, sleeping briefly
 * and running main-thread work for at most 5 s. tap waits after every click.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.Manifest
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.TasbeehCounter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.TasbeehCounterDetail
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils.VoiceWaveView
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.TasbeehCounterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class TasbeehTest {
    @Before
    fun servers() = WorshipDriver.startServers()

    /**
     * Builds the extras TasbeehCounterDetail reads. The name doubles as transliteration, and
     * translation and reference are empty, so calls with the same name reopen the same dhikr.
     */
    private fun detailFor(name: String, content: String) = Intent(RuntimeEnvironment.getApplication(), TasbeehCounterDetail::class.java)
        .putExtra("name", name).putExtra("content", content)
        .putExtra("transliteration", name).putExtra("translation", "").putExtra("reference", "")

    private val subhanallah get() = detailFor("Subhanallah", "سُبْحَانَ اللَّهِ")

    /**
     * The texts in order are total taps, taps in the current round and completed rounds, so 51
     * taps read 51, 1, 1.
     */
    private fun counters(detail: TasbeehCounterDetail) =
        listOf(R.id.tasbeehCounter, R.id.roundCounter, R.id.totalRounds).map { detail.findViewById<TextView>(it).text.toString() }

    /** Waits for the counters (saved off the main thread) to show [count] taps in all. */
    private fun awaitCount(detail: TasbeehCounterDetail, count: Int) {
        val shown = detail.findViewById<TextView>(R.id.tasbeehCounter)
        val until = System.currentTimeMillis() + 5000
        while (shown.text.toString() != count.toString() && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            // idle(0) runs main-thread work posted meanwhile, so results the save posts can reach
            // the screen.
            AppDriver.idle(0)
        }
        assertEquals(count.toString(), shown.text.toString())
    }

    private fun tap(detail: TasbeehCounterDetail, times: Int) {
        val button = detail.findViewById<View>(R.id.tapButton)
        // Counting starts from the total shown now, so with 49 shown, tap(detail, 1) waits for 50.
        // Each click is awaited before the next.
        val start = counters(detail)[0].toInt()
        for (i in 1..times) {
            button.performClick()
            awaitCount(detail, start + i)
        }
    }

    /** Opens the counter screen and waits until it shows the counters saved for its dhikr. */
    private fun open(intent: Intent): TasbeehCounterDetail {
        val detail = AppDriver.launch(TasbeehCounterDetail::class.java, intent)
        // The same owner gives back the activity's existing view model, the one the screen fills,
        // not a new one.
        val viewModel = ViewModelProvider(detail)[TasbeehCounterViewModel::class.java]
        val until = System.currentTimeMillis() + 5000
        while (viewModel.currentData.value == null && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            AppDriver.idle(0)
        }
        AppDriver.idle()
        return detail
    }

    @Test
    fun tasbeehTileListsTheDhikrWithSpeechAndShareAndATapOpensTheCounter() {
        val list = WorshipDriver.openTile(R.id.duaLayout, "Tasbeeh Counter") as TasbeehCounter
        AppDriver.idle()
        val rows = list.findViewById<RecyclerView>(R.id.tasbeehRecyclerView)
        assertEquals(6, rows.adapter!!.itemCount)
        val row = WorshipDriver.rowAt(rows, 1)
        assertEquals("Alhamdulillah", WorshipDriver.text(row, R.id.dikharNameText))
        assertEquals("الْحَمْدُ لِلَّهِ", WorshipDriver.text(row, R.id.contentText))

        val tts = WorshipDriver.ttsReady()
        row.findViewById<View>(R.id.playImageView).performClick()
        assertEquals("الْحَمْدُ لِلَّهِ", tts.lastSpokenText)
        // While speaking, the button shows the pause image. After idle lets speech end, the row is
        // fetched again, since the adapter may have rebound it, and it must show the play image.
        assertEquals(R.drawable.pausebuttonnewfinal, WorshipDriver.backgroundRes(row.findViewById(R.id.playImageView)))
        AppDriver.idle() // speech ends: the speaker icon comes back
        assertEquals(R.drawable.playbuttonnew, WorshipDriver.backgroundRes(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.playImageView)))

        // The shared text is the name in asterisks, the Arabic, a blank line, then the
        // transliteration, translation and reference lines.
        row.findViewById<View>(R.id.shareImageView).performClick()
        assertEquals("*Alhamdulillah*\nالْحَمْدُ لِلَّهِ\n\nTransliteration: Alhamdulillah\nTranslation: All praise is for Allah\nReference: Muslim 597",
            WorshipDriver.sharedText(list))

        // Row 4 passes its name and reference as extras, and a dhikr never tapped in this test
        // opens at zero.
        WorshipDriver.rowAt(rows, 4).performClick()
        val detail = AppDriver.next(list) as TasbeehCounterDetail
        assertEquals("Istighfar", detail.intent.getStringExtra("name"))
        assertEquals("Bukhari 6307", detail.intent.getStringExtra("reference"))
        AppDriver.idle()
        val texts = AppDriver.visibleTexts(detail)
        assertTrue(texts.containsAll(listOf("Istighfar", "أَسْتَغْفِرُ اللَّهَ وَأَتُوبُ إِلَيْهِ", "Astaghfirullaha wa atubu ilayh",
            "I seek Allah's forgiveness and repent to Him")))
        assertEquals(listOf("0", "0", "0"), counters(detail))
    }

    @Test
    fun tapsCountInRoundsOfFiftyAndResetClears() {
        val detail = open(subhanallah)
        tap(detail, 49)
        assertEquals(listOf("49", "49", "0"), counters(detail))
        tap(detail, 1) // the fiftieth count completes a round
        assertEquals(listOf("50", "0", "1"), counters(detail))
        detail.findViewById<View>(R.id.counterLayout).performClick() // the counter area counts too
        awaitCount(detail, 51)
        assertEquals(listOf("51", "1", "1"), counters(detail))

        detail.findViewById<View>(R.id.resetButton).performClick()
        awaitCount(detail, 0)
        assertEquals(listOf("0", "0", "0"), counters(detail))

        // Two quick taps, the second before the screen has shown the first, count twice.
        detail.findViewById<View>(R.id.tapButton).performClick()
        detail.findViewById<View>(R.id.tapButton).performClick()
        // The two clicks are not awaited apart, and the sleep lets both saves finish before the
        // total is checked.
        Thread.sleep(300)
        awaitCount(detail, 2)
    }

    @Test
    fun countsAreKeptPerDhikrWhenTheScreenIsOpenedAgain() {
        val first = open(subhanallah)
        tap(first, 3)
        val other = open(detailFor("Allahu Akbar", "اللَّهُ أَكْبَرُ"))
        tap(other, 1)

        val again = open(subhanallah)
        assertEquals(listOf("3", "3", "0"), counters(again))
        assertEquals(listOf("1", "1", "0"), counters(open(detailFor("Allahu Akbar", "اللَّهُ أَكْبَرُ"))))
        assertEquals(listOf("0", "0", "0"), counters(open(detailFor("Tahleel", "لَا إِلَهَ إِلَّا اللَّهُ"))))
    }

    /**
     * SpeechRecognizer looks for a service that answers RecognitionService.SERVICE_INTERFACE.
     * Registering one with that filter and granting RECORD_AUDIO lets the screen create a
     * recognizer, which ShadowSpeechRecognizer then drives.
     */
    private fun recognitionServiceInstalled() {
        val app = RuntimeEnvironment.getApplication()
        val recognizer = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(recognizer)
        shadowOf(app.packageManager).addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    private fun heard(text: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    /**
     * Reads the private field by reflection, so renaming it breaks this helper at run time, not at
     * compile time.
     */
    private fun waveHeight(view: VoiceWaveView): Float =
        VoiceWaveView::class.java.getDeclaredField("waveHeight").apply { isAccessible = true }.getFloat(view)

    @Test
    fun voiceCountingCountsRecitationsAndTheWaveFollowsTheVoice() {
        recognitionServiceInstalled()
        val detail = open(subhanallah)
        val wave = detail.findViewById<VoiceWaveView>(R.id.voiceWaveView)
        detail.findViewById<View>(R.id.startRecording).performClick()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // Recognition is asked for in Arabic, the language the content is written in.
        assertEquals("ar", recognizer.lastRecognizerIntent.getStringExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE))
        assertEquals(View.VISIBLE, wave.visibility)

        // An RMS of 8 must draw a wave 40 high, while 2 falls under the noise threshold and
        // flattens it to 0.
        recognizer.triggerOnRmsChanged(8f)
        assertEquals(40f, waveHeight(wave))
        recognizer.triggerOnRmsChanged(2f) // below the noise threshold
        assertEquals(0f, waveHeight(wave))

        // The plain spelling and the one with diacritics both count, so matching must not depend
        // on the marks.
        recognizer.triggerOnResults(heard("سبحان الله"))
        awaitCount(detail, 1)
        recognizer.triggerOnResults(heard("سُبْحَانَ اللَّهِ"))
        awaitCount(detail, 2)
        assertEquals(listOf("2", "2", "0"), counters(detail))

        detail.findViewById<View>(R.id.startRecording).performClick() // stop
        assertTrue(recognizer.isDestroyed)
        assertEquals(View.INVISIBLE, wave.visibility)
    }

    @Test
    fun theMatcherAcceptsANearRecitationRefusesAnotherDhikrAndListeningGoesOn() {
        recognitionServiceInstalled()
        val detail = open(detailFor("Subhanallahi wa bihamdihi", "سُبْحَانَ اللَّهِ وَبِحَمْدِهِ سُبْحَانَ اللَّهِ الْعَظِيمِ"))
        detail.findViewById<View>(R.id.startRecording).performClick()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

        recognizer.triggerOnResults(heard("سبحن الله وبحمده سبحان الله العظيم")) // one letter missing
        awaitCount(detail, 1)
        recognizer.triggerOnResults(heard("الحمد لله رب العالمين")) // another dhikr
        recognizer.triggerOnResults(heard("سبحان الله")) // too little of it
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        // The pause gives any wrongly counted result time to reach the screen before the counts
        // are checked.
        Thread.sleep(100)
        AppDriver.idle()
        assertEquals(listOf("1", "1", "0"), counters(detail))
        recognizer.triggerOnResults(heard("سبحان الله وبحمده سبحان الله العظيم")) // still listening after the error
        awaitCount(detail, 2)
    }

    @Test
    fun withoutTheMicrophonePermissionVoiceCountingAsksForItFirst() {
        val detail = open(subhanallah)
        // Without RECORD_AUDIO, the click only asks for it, and the wave stays hidden.
        detail.findViewById<View>(R.id.startRecording).performClick()
        assertTrue(shadowOf(detail).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        assertEquals(View.INVISIBLE, detail.findViewById<View>(R.id.voiceWaveView).visibility)
    }
}
