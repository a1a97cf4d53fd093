/*
 * Robolectric tests of the dua and worship screens: the dua categories and their reading screen
 * spoken through text-to-speech, the azkaar carousel with its sharing, the dua row adapter, and
 * the ninety-nine names played through ExoPlayer with a moving highlight. WorshipDriver prepares
 * each run. Lottie loads synchronously and frames come every 16 ms, and the local server is
 * started once per machine. It also sets the onboarding flags, opens screens through the dashboard
 * tiles and steps the main looper until a condition holds. The tests tap views, then read back
 * shadow text-to-speech output, toasts, started intents, drawable resource ids, row colours and
 * the player's state.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieTask
import com.example.muslimcommunityapp.adapter.DuaCategoryAdapter
import com.example.muslimcommunityapp.model.DuaCategoryModel
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.DuaActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.DuaAndAzkaar
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.DuaReading
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.MainActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.NamesOfAllah
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.DuaRecyclerViewAdapter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.Dua
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.Executor

/** Test helpers for the worship screens (duas, azkaar, names, tasbeeh, quiz, planner). */
internal object WorshipDriver {
    /**
     * The Lottie executor and the frame delay must be set before any screen loads an animation or
     * scrolls, so they come ahead of the server start.
     */
    fun startServers() {
        // Animations load at once, as Lottie's own tests do, so the equaliser is ready when the screen opens.
        LottieTask.EXECUTOR = Executor(Runnable::run)
        // Frames every 16 ms as on a device (Robolectric's default of 1 ms makes scrolling lists slow to run here).
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        try {
            AppDriver.startServers()
        } catch (e: java.net.BindException) {
            // Another test run on this machine already serves the local API on its port.
        }
    }

    fun onboarded() {
        // Sets only the onboarding flags. Unlike Dashboard, it grants no permissions and enables
        // no location.
        val db = MySharedPreference(RuntimeEnvironment.getApplication())
        db.putBoolean("language_selected", true)
        db.putBoolean("languageDoneButtonFirstTimeEvent", true)
    }

    /** Opens the dashboard, picks the tab [tabId], taps the tile titled [title] and returns the screen it opens. */
    fun openTile(tabId: Int, title: String): Activity {
        onboarded()
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.idle()
        main.findViewById<View>(tabId).performClick()
        AppDriver.idle()
        val grid = main.findViewById<RecyclerView>(R.id.mainActivityRecyclerView)
        // first() throws if no tile on screen carries the title. Only laid-out tiles are searched.
        val tile = (0 until grid.childCount).map { grid.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtHeading).text.toString() == title }
        tile.performClick()
        AppDriver.idle()
        // The non-null assertion fails the test when the tap started no screen.
        return AppDriver.next(main)!!
    }

    fun rowAt(list: RecyclerView, position: Int): View {
        // Scrolls first, because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out, and the !! would then throw.
        list.scrollToPosition(position)
        AppDriver.idle(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Runs the main looper's tasks one at a time until [done] holds (at most 100 tasks). */
    fun runUntil(done: () -> Boolean) {
        var left = 100
        // Running single tasks lets a test catch short-lived states, such as the equaliser running
        // while speech is under way, that a full idle would run past. The cap of 100 tasks makes a
        // condition that is never met fail instead of hang.
        while (!done() && left-- > 0) shadowOf(Looper.getMainLooper()).runOneTask()
        assertTrue(done())
    }

    /** Lets background work and the main looper run until [done] holds (at most 5 s of real time). */
    fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            // The sleep gives background threads time to run, and idle(0) then lets their posted
            // results reach the main thread.
            Thread.sleep(10)
            AppDriver.idle(0)
        }
        assertTrue(done())
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    fun backgroundRes(view: View): Int = shadowOf(view.background).createdFromResId

    /** The text a share button sent through the chooser [from] started. */
    fun sharedText(from: Activity): String {
        // The share button is expected to start a chooser whose EXTRA_INTENT holds the ACTION_SEND
        // intent. Its EXTRA_TEXT is what is returned. Any other shape fails an assertion or a !!.
        val chooser = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** Plays the engine's part: the text-to-speech service reports that it is ready. */
    fun ttsReady(): ShadowTextToSpeech {
        // Takes the most recently created engine, so it must be called after the screen under test
        // has made its own. Calling onInit with SUCCESS is the engine's ready signal. Without it,
        // play has no ready engine.
        val shadow = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        shadow.onInitListener.onInit(TextToSpeech.SUCCESS)
        return shadow
    }
}

@RunWith(RobolectricTestRunner::class)
class DuaTest {
    @Before
    fun servers() = WorshipDriver.startServers()

    /**
     * The cast fails if the tapped row opens any screen other than DuaReading.
     */
    private fun openCategory(dua: DuaActivity, position: Int): DuaReading {
        dua.findViewById<RecyclerView>(R.id.recyclerView).let { WorshipDriver.rowAt(it, position).performClick() }
        AppDriver.idle()
        return AppDriver.next(dua) as DuaReading
    }

    @Test
    fun dashboardTileShowsTheThirtyCategoriesAndATapOpensTheCategorysDuas() {
        val dua = WorshipDriver.openTile(R.id.duaLayout, "Categories") as DuaActivity
        AppDriver.idle()
        val grid = dua.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(30, grid.adapter!!.itemCount)
        // Row 29 is the last of the 30, scrolled into view by rowAt.
        val last = WorshipDriver.rowAt(grid, 29)
        assertEquals("At the Time of Worry", WorshipDriver.text(last, R.id.txtCategoryName))
        assertEquals(R.drawable.atthetimeofworry,
            shadowOf(last.findViewById<android.widget.ImageView>(R.id.imgCategory).drawable).createdFromResId)

        val reading = openCategory(dua, 3) // "After Rainfall", read from "After Rainfall.json"
        AppDriver.idle()
        assertEquals("Rainfall", reading.findViewById<TextView>(R.id.duaName).text.toString())
        val list = reading.findViewById<RecyclerView>(R.id.readingRecyclerView)
        // The two duas of that category, checked through the first row's title, Arabic and
        // translation.
        assertEquals(2, list.adapter!!.itemCount)
        val first = WorshipDriver.rowAt(list, 0)
        assertEquals("For: After the rain - After Rainfall dua", WorshipDriver.text(first, R.id.nameOfPrayer))
        assertEquals("مُطِرْنَا بِفَضْلِ اللَّهِ وَرَحْمَتِهِ", WorshipDriver.text(first, R.id.arabic))
        assertEquals("We have been given rain by the grace and mercy of Allah.", WorshipDriver.text(first, R.id.translation))
    }

    @Test
    fun playSpeaksTheArabicWithTheEqualiserAndPauseStopsIt() {
        WorshipDriver.onboarded()
        // Launched directly after setting the flags, with no dashboard step. Position 0 is the
        // Ramadan category.
        val reading = openCategory(AppDriver.launch(DuaActivity::class.java).also { AppDriver.idle() }, 0) // Ramadan
        AppDriver.idle()
        val tts = WorshipDriver.ttsReady()
        val play = reading.findViewById<View>(R.id.buttonPlayorPause)
        val equaliser = reading.findViewById<LottieAnimationView>(R.id.equalizerView)
        // Uses the synchronous Lottie executor set in startServers, so this wait ends quickly.
        WorshipDriver.await { equaliser.composition != null } // the equaliser animation is loaded
        // Robolectric keeps windows off screen, where Lottie holds animations back; shown as on a device.
        equaliser.drawable.setVisible(true, false)
        val list = reading.findViewById<RecyclerView>(R.id.readingRecyclerView)
        // The Arabic text colour marks the dua being read. The test expects 0xFF1D9792 while a dua
        // plays and 0xFF1D1D1D otherwise.
        fun arabicColour(position: Int): Int {
            // Applies the pending list refresh now, before the engine's next callback runs.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.arabic).currentTextColor
        }

        // With nothing selected, play speaks the first dua. QUEUE_FLUSH drops anything queued
        // before it, and the button switches to the pause drawable.
        play.performClick()
        assertEquals("ذَهَبَ الظَّمَأُ وَابْتَلَّتِ الْعُرُوقُ وَثَبَتَ الْأَجْرُ إِنْ شَاءَ اللَّهُ", tts.lastSpokenText)
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.queueMode)
        assertTrue(equaliser.isAnimating)
        assertEquals(R.drawable.pausebuttonreciter, WorshipDriver.backgroundRes(play))
        assertEquals("Dua For : Iftar", reading.findViewById<TextView>(R.id.namesHeading).text.toString())
        assertEquals(0xFF1D9792.toInt(), arabicColour(0))

        play.performClick() // pause
        // Pausing stops the engine and the equaliser, and puts back the play drawable.
        assertTrue(tts.isStopped)
        assertFalse(equaliser.isAnimating)
        assertEquals(R.drawable.playbuttonreciiiter, WorshipDriver.backgroundRes(play))

        // Next works while paused. It speaks the following dua at once, moves the highlight to row
        // 1 and clears row 0.
        reading.findViewById<View>(R.id.nextDuaButton).performClick()
        assertEquals(R.drawable.pausebuttonreciter, WorshipDriver.backgroundRes(play))
        assertEquals("اللَّهُمَّ إِنَّكَ عَفُوٌّ تُحِبُّ الْعَفْوَ فَاعْفُ عَنِّي", tts.lastSpokenText)
        assertEquals("Dua For : The Night of Decree", reading.findViewById<TextView>(R.id.namesHeading).text.toString())
        assertEquals(0xFF1D9792.toInt(), arabicColour(1))
        assertEquals(0xFF1D1D1D.toInt(), arabicColour(0))
        WorshipDriver.runUntil { equaliser.isAnimating } // the engine starts speaking
        assertEquals("Dua For : The Night of Decree", reading.findViewById<TextView>(R.id.namesHeading).text.toString())

        AppDriver.idle() // and finishes
        assertFalse(equaliser.isAnimating)
        // Once speech ends, the heading empties, row 1 loses its colour and the button returns to
        // play.
        assertEquals("", reading.findViewById<TextView>(R.id.namesHeading).text.toString())
        assertEquals(0xFF1D1D1D.toInt(), arabicColour(1))
        assertEquals(R.drawable.playbuttonreciiiter, WorshipDriver.backgroundRes(play))
    }

    @Test
    fun nextAndPreviousStopAtTheEndsAndAMissingCategoryFileReadsAsEmpty() {
        WorshipDriver.onboarded()
        val dua = AppDriver.launch(DuaActivity::class.java)
        AppDriver.idle()
        val reading = openCategory(dua, 28) // "To find lost things": two duas
        AppDriver.idle()
        val tts = WorshipDriver.ttsReady()
        val next = reading.findViewById<View>(R.id.nextDuaButton)
        val previous = reading.findViewById<View>(R.id.backDuaButton)

        previous.performClick() // nothing selected yet: previous starts at the last dua
        assertEquals("يَا جَامِعَ النَّاسِ لِيَوْمٍ لَا رَيْبَ فِيهِ اجْمَعْ عَلَيَّ ضَالَّتِي", tts.lastSpokenText)
        // At the last dua, next only shows a toast and speaks nothing.
        next.performClick()
        assertEquals("No more duas available", ShadowToast.getTextOfLatestToast())
        previous.performClick()
        // The first previous moves to dua 0 and speaks it. The second is at the start and only
        // toasts.
        previous.performClick()
        assertEquals("This is the first dua", ShadowToast.getTextOfLatestToast())
        // Two utterances in all: the last dua and the first. The toasting taps added none.
        assertEquals(2, tts.spokenTextList.size)

        // A category whose file is not shipped opens with no duas, and play has nothing to speak.
        val grid = dua.findViewById<RecyclerView>(R.id.recyclerView)
        (grid.adapter as DuaCategoryAdapter).updateCategories(listOf(DuaCategoryModel("Hajj", R.drawable.forramzana, "Hajj")))
        val empty = openCategory(dua, 0)
        AppDriver.idle()
        // The missing file reaches the reading screen as the JSON empty array.
        assertEquals("[]", empty.intent.getStringExtra("duaData"))
        assertEquals(0, empty.findViewById<RecyclerView>(R.id.readingRecyclerView).adapter!!.itemCount)
        // The new reading screen made its own engine, so it is fetched and readied afresh.
        val emptyTts = WorshipDriver.ttsReady()
        empty.findViewById<View>(R.id.buttonPlayorPause).performClick()
        assertNull(emptyTts.lastSpokenText)
    }

    @Test
    fun theReadingScreenSpeaksAgainAfterAPauseAndClosesCleanlyWithoutItsCategory() {
        WorshipDriver.onboarded()
        val dua = AppDriver.launch(DuaActivity::class.java)
        AppDriver.idle()
        WorshipDriver.rowAt(dua.findViewById(R.id.recyclerView), 0).performClick() // Ramadan
        AppDriver.idle()
        // Built from the intent the row tap started. setup() runs create, start and resume, with
        // no AppDriver step.
        val reading = Robolectric.buildActivity(DuaReading::class.java, shadowOf(dua).nextStartedActivity).setup()
        WorshipDriver.ttsReady()
        reading.pause().resume() // e.g. the screen was turned off and on
        // Fetches the latest engine again after resume. The assertions expect it to be live, not
        // shut down, and able to speak.
        val tts = WorshipDriver.ttsReady()
        reading.get().findViewById<View>(R.id.buttonPlayorPause).performClick()
        assertFalse(tts.isShutdown)
        assertEquals("ذَهَبَ الظَّمَأُ وَابْتَلَّتِ الْعُرُوقُ وَثَبَتَ الْأَجْرُ إِنْ شَاءَ اللَّهُ", tts.lastSpokenText)

        // A reading screen built with no intent at all goes through its whole lifecycle. The test
        // passes if none of these calls throws.
        Robolectric.buildActivity(DuaReading::class.java).setup().pause().stop().destroy()
    }

    @Test
    fun aDuaRowShowsPlayAgainOnceItsSpeechEnds() {
        val host = AppDriver.launch(DuaActivity::class.java)
        // The adapter is tested on its own, in a bare RecyclerView set as DuaActivity's content.
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(list)
        list.adapter = DuaRecyclerViewAdapter(listOf(Dua("Morning", "أَصْبَحْنَا وَأَصْبَحَ الْمُلْكُ لِلَّهِ", "Muslim 2723")),
            TextToSpeech(host, null), host, "", true)
        AppDriver.idle()
        fun icon() = shadowOf(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.playButton).drawable).createdFromResId
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.playButton).performClick()
        // While the row speaks, its button shows the pause drawable.
        assertEquals(R.drawable.xmlpausebutton, icon())
        AppDriver.idle() // the engine speaks the dua to its end
        assertEquals(R.drawable.playbuttonreciter, icon())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun azkaarTileShowsTheCarouselThatMovesUpAndDownAndSharesTheSelectedText() {
        val azkaar = WorshipDriver.openTile(R.id.duaLayout, "Azkaar") as DuaAndAzkaar
        AppDriver.idle(1000)
        // The carousel is taken as mainLayout's first child. Any other view there makes the cast
        // fail.
        val carousel = azkaar.findViewById<View>(R.id.mainLayout).let { (it as android.view.ViewGroup).getChildAt(0) } as CarouselRecyclerview
        assertEquals(6, carousel.adapter!!.itemCount)
        assertEquals(5, carousel.selectedPosition) // starts on the last one
        val up = azkaar.findViewById<View>(R.id.upButtonLayout)
        val down = azkaar.findViewById<View>(R.id.downButtonLayout)
        // At the last item, down is disabled.
        assertFalse(down.isEnabled)

        down.performClick() // at the end: stays
        AppDriver.idle(1000)
        assertEquals(5, carousel.selectedPosition)
        up.performClick()
        AppDriver.idle(1000)
        assertEquals(4, carousel.selectedPosition)
        up.performClick() // each step brings the next item into the centre
        AppDriver.idle(1000)
        assertEquals(3, carousel.selectedPosition)
        down.performClick()
        AppDriver.idle(1000)
        assertEquals(4, carousel.selectedPosition)
        // Down is enabled again once the selection leaves the last item.
        assertTrue(down.isEnabled)

        azkaar.findViewById<View>(R.id.shareButtonLayout).performClick()
        // The shared text is built from the item now selected, position 4, as three lines: title,
        // content and reference.
        assertEquals("Azkaar: Master of seeking forgiveness\n" +
            "Content: اللَّهُمَّ أَنْتَ رَبِّي لَا إِلَهَ إِلَّا أَنْتَ خَلَقْتَنِي وَأَنَا عَبْدُكَ\nReference: Bukhari 6306",
            WorshipDriver.sharedText(azkaar))

        // Four steps up from 4 reach 0. There, up is disabled and another tap leaves the selection
        // at 0.
        repeat(4) { up.performClick(); AppDriver.idle(1000) }
        assertEquals(0, carousel.selectedPosition)
        assertFalse(up.isEnabled)
        up.performClick()
        AppDriver.idle(1000)
        assertEquals(0, carousel.selectedPosition)
    }

    /**
     * Reads the screen's private exoPlayer through reflection. This throws if the field is
     * renamed.
     */
    private fun player(names: NamesOfAllah): ExoPlayer =
        NamesOfAllah::class.java.getDeclaredField("exoPlayer").apply { isAccessible = true }.get(names) as ExoPlayer

    private fun highlighted(list: RecyclerView, position: Int): Boolean {
        // A row that is not laid out counts as not highlighted. So does a background that is not a
        // ColorDrawable.
        val row = list.findViewHolderForAdapterPosition(position)?.itemView ?: return false
        return (row.background as? ColorDrawable)?.color == ContextCompat.getColor(list.context, R.color.highlightedName)
    }

    @Test
    fun namesTileListsTheNinetyNineNamesAndPlayDrivesThePlayer() {
        val names = WorshipDriver.openTile(R.id.duaLayout, "99 Names of Allah") as NamesOfAllah
        AppDriver.idle()
        val list = names.findViewById<RecyclerView>(R.id.recyclerViewMain)
        // All 99 rows. The first row's four texts and the last row's transliteration are checked.
        assertEquals(99, list.adapter!!.itemCount)
        val first = WorshipDriver.rowAt(list, 0)
        assertEquals("الرَّحْمَنُ", WorshipDriver.text(first, R.id.tvArabicName))
        assertEquals("Ar-Rahman", WorshipDriver.text(first, R.id.tvTransliteration))
        assertEquals("The Most Merciful to all", WorshipDriver.text(first, R.id.tvEnglishName))
        assertEquals("1", WorshipDriver.text(first, R.id.tvNameNumber))
        assertEquals("As-Sabur", WorshipDriver.text(WorshipDriver.rowAt(list, 98), R.id.tvTransliteration))

        val player = player(names)
        val button = names.findViewById<View>(R.id.button)
        assertEquals(R.drawable.playbuttonreciiiter, WorshipDriver.backgroundRes(button))
        button.performClick()
        // One tap starts playback and switches the button to the pause drawable.
        assertTrue(player.playWhenReady)
        assertEquals(R.drawable.pausebuttonreciter, WorshipDriver.backgroundRes(button))
        // The media URI is the build's MEDIA_BASE_URL followed by the file name.
        assertEquals(BuildConfig.MEDIA_BASE_URL + "asma-ul-husna-99-names-of-allah.mp3",
            player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The recitation loads from the local media route: its length is known once it is read.
        repeat(50) { if (player.duration <= 0) AppDriver.idle(200) }
        assertTrue(player.duration > 160000)
    }

    @Test
    fun theHighlightFollowsThePlayerPositionAndStopsAtTheEnd() {
        WorshipDriver.onboarded()
        val names = AppDriver.launch(NamesOfAllah::class.java)
        val list = names.findViewById<RecyclerView>(R.id.recyclerViewMain)
        // The screen re-highlights (and so re-animates) the row every 100 ms; without the row animations
        // that runs in reasonable time here.
        list.itemAnimator = null
        val progress = names.findViewById<ProgressBar>(R.id.progressBar)
        val player = player(names)
        names.findViewById<View>(R.id.button).performClick()
        player.pause() // held still, so each position below stays where the seek puts it

        // The recitation's position (here moved by seeking) picks the name whose timestamp it has reached.
        player.seekTo(3000) // before the first name: nothing is lit
        AppDriver.idle(500)
        assertFalse((0 until 5).any { highlighted(list, it) })
        // The seeks here place name n (from 1) at 6000 + 1550 × (n - 1) ms, so 9100 ms starts name
        // 3, the row at index 2.
        player.seekTo(6000L + 1550L * 2) // name 3 starts here
        AppDriver.idle(500)
        assertTrue(highlighted(list, 2))
        // 6000 + 6200 + 1549 = 13749 ms is still inside name 5, so row 4 is lit and row 2 no
        // longer is.
        player.seekTo(6000L + 1550L * 4 + 1549) // last moment of name 5
        AppDriver.idle(500)
        assertTrue(highlighted(list, 4))
        assertFalse(highlighted(list, 2))
        // Progress is the whole percentage of 160000 ms: 13749 × 100 / 160000 = 8.59, truncated to
        // 8.
        assertEquals(((6000L + 1550L * 4 + 1549) * 100 / 160000).toInt(), progress.progress)

        player.play()
        // A seek to 160000 ms, the end, pauses the player, fills progress to 100 and shows the
        // play drawable.
        player.seekTo(160000) // the end of the recitation: the player pauses
        AppDriver.idle(1000)
        assertFalse(player.playWhenReady)
        assertEquals(100, progress.progress)
        assertEquals(R.drawable.playbuttonreciiiter, WorshipDriver.backgroundRes(names.findViewById(R.id.button)))

        names.findViewById<View>(R.id.button).performClick() // play again rewinds to the first name
        assertEquals(0L, player.currentPosition)
        assertTrue(player.playWhenReady)
        player.pause()
        AppDriver.idle(500)
        // After the restart, row 0 is lit and progress reads 0.
        assertTrue(highlighted(list, 0))
        assertEquals(0, progress.progress)
    }

    /** Drags a finger up the list; returns how far the list scrolled. */
    private fun drag(list: RecyclerView): Int {
        // Presses at 80% of the height, moves up 30 px every 10 ms ten times, then lifts 300 px
        // higher at 110 ms. A positive result means the list scrolled.
        val before = list.computeVerticalScrollOffset()
        val t = SystemClock.uptimeMillis()
        val x = list.width / 2f
        val y = list.height * 0.8f
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 30, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - 300, 0))
        AppDriver.idle(100)
        return list.computeVerticalScrollOffset() - before
    }

    @Test
    fun theListScrollsByHandOnceTheRecitationEndsAndLeavingEndsTheHighlighting() {
        WorshipDriver.onboarded()
        // Built through a controller, so the test can drive pause, stop and destroy itself at the
        // end.
        val controller = Robolectric.buildActivity(NamesOfAllah::class.java).setup()
        val names = controller.get()
        val list = names.findViewById<RecyclerView>(R.id.recyclerViewMain)
        list.itemAnimator = null
        val player = player(names)
        names.findViewById<View>(R.id.button).performClick()
        assertEquals(0, drag(list)) // held still while the recitation plays
        player.seekTo(160000) // the end of the recitation
        AppDriver.idle(1000)
        // Once the recitation has ended, the same drag moves the list.
        assertTrue(drag(list) > 0)

        names.findViewById<View>(R.id.button).performClick() // plays again, highlighting every 100 ms
        player.pause()
        controller.pause().stop().destroy()
        AppDriver.idle(1000)
        val next = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime // nothing every 100 ms any more
        // With the screen destroyed, either no task is scheduled at all (ZERO) or the next one is
        // more than 1 s away, so the 100 ms highlighting no longer repeats.
        assertTrue(next == Duration.ZERO || next.toMillis() > SystemClock.uptimeMillis() + 1000)
    }
}
