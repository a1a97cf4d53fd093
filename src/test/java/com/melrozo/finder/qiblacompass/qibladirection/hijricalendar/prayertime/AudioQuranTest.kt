/*
 * Robolectric tests of the audio Quran flow against the local API server: the reciter list, the
 * surah search and the player screen. Shadow media players are collected as the app creates them.
 * Each stream is registered with a duration and a preparation delay before the player screen
 * opens, since the shadow player only knows media it has been told about. The choreographer is
 * paused so frame callbacks run only as the looper clock moves. Tests can then move playback time
 * exactly with advance and compare the elapsed and remaining labels.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.app.Activity
import android.graphics.Canvas
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.model.Moshaf
import com.example.muslimcommunityapp.model.Surah
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.AudioQuranReciterListActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.HolyQuranSurahSelection
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.ReciterDetailsActivity
import localapi.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCanvas
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioQuranTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every MediaPlayer the app creates during a test, in creation order; the player tests expect
     * exactly one.
     */
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun setUp() {
        AppDriver.startServers()
        // Both language flags are stored before any screen launches, because each Robolectric test
        // starts with empty preferences.
        MySharedPreference(app).putBoolean("language_selected", true)
        MySharedPreference(app).putBoolean("languageDoneButtonFirstTimeEvent", true)
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // Frames run only as the clock moves, so redrawing a control does not move the player's clock.
        ShadowChoreographer.setPaused(true)
    }

    /** Lets the shadow player stream [surah] of the first reciter, ready after [preparingMillis], if the local server serves it as audio. */
    private fun streamable(surah: String, seconds: Int, preparingMillis: Int = 0) {
        // The URL is the first reciter's server path plus the surah number, e.g. surah "112" gives
        // a file named 112.mp3 under reciter 1. The player must open this exact string for the
        // registered media info to match.
        val url = "http://localhost:${LocalApiServer.PORT}/audio/files/1/$surah.mp3"
        val connection = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertEquals("audio/mpeg", connection.contentType)
        val bytes = connection.inputStream.use { it.readBytes() }
        assertEquals(0xFF, bytes[0].toInt() and 0xFF) // an MPEG audio frame
        // Registers the duration in milliseconds, e.g. 95 s becomes 95000, along with the
        // preparing delay; the shadow player only plays sources given info this way.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(seconds * 1000, preparingMillis))
    }

    private fun reciterList(): Pair<AudioQuranReciterListActivity, RecyclerView> {
        val screen = AppDriver.launch(AudioQuranReciterListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is set only after the reciters arrive from the server, so waiting for it
        // waits for the network load.
        QuranScreens.waitFor { list.adapter }
        AppDriver.idle()
        return screen to list
    }

    private fun surahSelection(): HolyQuranSurahSelection {
        val (screen, list) = reciterList()
        // Row 0 is the first reciter, whose server path the streamable URL is built from.
        QuranScreens.tapRow(list, 0)
        return AppDriver.next(screen) as HolyQuranSurahSelection
    }

    private fun search(selection: Activity, query: String): List<String> {
        selection.findViewById<EditText>(R.id.etSearchSurah).setText(query)
        AppDriver.idle()
        val list = selection.findViewById<RecyclerView>(R.id.recyclerView)
        // Reads the first text of every row the filtered adapter now holds, which gives the surah
        // names in list order.
        return (0 until list.adapter!!.itemCount).map { QuranScreens.rowTexts(list, it)[0] }
    }

    private fun player(surahQuery: String): ReciterDetailsActivity {
        val selection = surahSelection()
        search(selection, surahQuery)
        QuranScreens.tapRow(selection.findViewById(R.id.recyclerView), 0)
        val details = AppDriver.next(selection) as ReciterDetailsActivity
        // Lets the new screen finish the work posted during its launch before the test inspects
        // it.
        AppDriver.idle()
        return details
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Moves only the main looper's clock, so player time and UI updates advance by exactly this
     * many seconds without any real waiting.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    private fun tap(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()
    private fun times(activity: Activity) = text(activity, R.id.tvElapsedTime) to text(activity, R.id.tvRemainingTime)
    /**
     * Play and pause state is read from the resource id that the main button's background was
     * created from.
     */
    private fun shows(activity: Activity, drawable: Int) =
        shadowOf(activity.findViewById<View>(R.id.mainArc).background).createdFromResId == drawable

    @Test
    fun audioQuranTileListsTheCompleteRecitersAndOpensTheSurahList() {
        val main = QuranScreens.dashboard()
        main.findViewById<View>(R.id.quranLayout).performClick()
        AppDriver.idle()
        val grid = main.findViewById<RecyclerView>(R.id.mainActivityRecyclerView)
        (0 until grid.adapter!!.itemCount).mapNotNull { grid.findViewHolderForAdapterPosition(it)?.itemView }
            .first { it.findViewById<TextView>(R.id.txtHeading).text == app.getString(R.string.audioQuran) }.performClick()
        val intent = QuranScreens.waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(AudioQuranReciterListActivity::class.java.name, intent.component!!.className)

        // The screen is built step by step so the progress bar can be checked after create but
        // before the list has loaded.
        val controller = Robolectric.buildActivity(AudioQuranReciterListActivity::class.java, intent).create()
        val screen = controller.get()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.progressBar).visibility)
        controller.start().postCreate(null).resume().visible()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        QuranScreens.waitFor { list.adapter }
        AppDriver.idle()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar).visibility)
        // Bilal Rahimi has only a partial recitation (surahs 78-114), so he is left out.
        val names = (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.let { row ->
                row.findViewById<TextView>(R.id.number).text.toString() + " " + row.findViewById<TextView>(R.id.reciterName).text
            }
        }
        // The numbers are 1-based row positions, not reciter ids: the second row carries id 3 in
        // the checks below.
        assertEquals(listOf("1 Yusuf Al-Haddad", "2 Omar Siddiqui", "3 Adam Kareem"), names)

        QuranScreens.tapRow(list, 1)
        val toSurahs = shadowOf(screen).nextStartedActivity
        assertEquals(HolyQuranSurahSelection::class.java.name, toSurahs.component!!.className)
        // The surah screen receives the reciter's id and name as separate extras.
        assertEquals(3, toSurahs.getIntExtra("reciterId", 0))
        assertEquals("Omar Siddiqui", toSurahs.getStringExtra("reciter_name"))
        val moshaf: List<Moshaf> = Gson().fromJson(toSurahs.getStringExtra("moshaf_list"), object : TypeToken<List<Moshaf>>() {}.type)
        // Each moshaf pairs a surah count with its server path; this reciter passes both a full
        // 114-surah moshaf and a 7-surah one.
        assertEquals(listOf(114 to "http://localhost:8765/audio/files/3/", 7 to "http://localhost:8765/audio/files/4/"),
            moshaf.map { it.surahTotal to it.server })
    }

    @Test
    fun aFailedLoadShowsTheErrorAndNoReciters() {
        // Stopping the server makes the load fail; the finally block restarts it so later tests
        // get a live server even when an assertion fails.
        LocalApiServer.stop()
        try {
            val screen = AppDriver.launch(AudioQuranReciterListActivity::class.java)
            QuranScreens.waitFor { ShadowToast.getTextOfLatestToast() }
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Network error: "))
            assertEquals(View.GONE, screen.findViewById<View>(R.id.progressBar).visibility)
            // A failed load attaches no adapter at all, which differs from an empty list.
            assertEquals(null, screen.findViewById<RecyclerView>(R.id.recyclerView).adapter)
        } finally {
            AppDriver.startServers()
        }
    }

    @Test
    fun surahSelectionSearchesTheSurahsAndOpensThePlayer() {
        val selection = surahSelection()
        val list = selection.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(114, list.adapter!!.itemCount)
        // Matching ignores case and finds the query anywhere in the name, e.g. "FAT" matches Fatir
        // and Al-Fath as well as Al-Fatiha; results keep surah order.
        assertEquals(listOf("Al-Fatiha", "Fatir", "As-Saffat", "Al-Fath"), search(selection, "FAT"))
        assertEquals(listOf("An-Nasr", "An-Nas"), search(selection, "nas"))
        assertEquals(emptyList<String>(), search(selection, "xyz"))
        // An empty query restores all 114 surahs.
        assertEquals(114, search(selection, "").size)

        search(selection, "ikhlas")
        QuranScreens.tapRow(list, 0)
        val toPlayer = shadowOf(selection).nextStartedActivity
        assertEquals(ReciterDetailsActivity::class.java.name, toPlayer.component!!.className)
        assertEquals("Yusuf Al-Haddad", toPlayer.getStringExtra("reciterName"))
        assertEquals("http://localhost:8765/audio/files/1/", toPlayer.getStringExtra("serverLink"))
        // The surah is passed as JSON, and surah_number 112 shows the tapped row came from the
        // filtered list, not from position 0 of the full list.
        assertEquals(112, Gson().fromJson(toPlayer.getStringExtra("surah"), Surah::class.java).surah_number)
    }

    @Test
    fun playerPlaysTheSurahAndItsControlsFollowThePlayer() {
        streamable("112", 95)
        val details = player("Ikhlas")
        assertEquals("Al-Ikhlas (الإخلاص)", text(details, R.id.surahName))
        assertEquals("(Meccan - 4 Verses)", text(details, R.id.totalVerses))
        assertEquals("Yusuf Al-Haddad", text(details, R.id.recitersName))
        val player = players.single()
        assertTrue(shows(details, R.drawable.playbuttonrecitermain))

        tap(details, R.id.mainArc)
        assertTrue(player.isPlaying)
        assertTrue(shows(details, R.drawable.pausebuttonreciterfinal))
        advance(30)
        // After 30 s of a 95 s stream, 95 − 30 = 65 s remain, shown as 01:05.
        assertEquals("00:30" to "01:05", times(details))
        val canvas = Canvas()
        details.findViewById<View>(R.id.customArcProgress).draw(canvas)
        val arcs = Shadow.extract<ShadowCanvas>(canvas)
        // The arc view draws a full track, then a progress arc: the track sweeps 270°, and the
        // progress sweeps 270 × 30 / 95 ≈ 85.3°.
        assertEquals(2, arcs.arcPaintHistoryCount)
        assertEquals(270f, arcs.getDrawnArc(0).sweepAngle, 0.01f)
        assertEquals(270f * 30 / 95, arcs.getDrawnArc(1).sweepAngle, 0.01f)

        tap(details, R.id.mainArc)
        assertTrue(!player.isPlaying)
        assertTrue(shows(details, R.drawable.playbuttonrecitermain))
        // While paused, five more seconds leave both labels unchanged.
        advance(5)
        assertEquals("00:30" to "01:05", times(details))
    }

    @Test
    fun seekingTenSecondsStaysWithinTheRecitation() {
        streamable("112", 95)
        val details = player("Ikhlas")
        val player = players.single()
        fun seek(id: Int): Int { tap(details, id); AppDriver.idle(); return player.currentPosition }
        // Seeking backward from 0 holds at 0 rather than going negative.
        assertEquals(0, seek(R.id.backwardButton)) // at the start: stays at the start
        assertEquals(10000, seek(R.id.forwardButton))
        // Eight more forward taps from 10 s reach 90 s.
        assertEquals(90000, (1..8).map { seek(R.id.forwardButton) }.last())
        assertEquals(95000, seek(R.id.forwardButton)) // 90 s + 10 s passes the end: stops at the end
        assertEquals(85000, seek(R.id.backwardButton))

        tap(details, R.id.mainArc)
        // At 85 s of 95 the labels read 01:25 elapsed and 00:10 remaining.
        assertEquals("01:25" to "00:10", times(details))
        advance(3)
        assertEquals("01:28" to "00:07", times(details))
        // From 88 s, a 10 s seek hits the 95 s end, which completes playback and returns the
        // button to play.
        assertEquals(95000, seek(R.id.forwardButton)) // played to the end
        assertTrue(!player.isPlaying)
        assertTrue(shows(details, R.drawable.playbuttonrecitermain))
    }

    @Test
    fun tapsWhileTheRecitationLoadsAreIgnoredAndPlayWorksOnceItIsReady() {
        // As on a device, starting or seeking a player that is still preparing puts it in its error state.
        ShadowMediaPlayer.setCreateListener { player, shadow ->
            players += player
            // EMULATE moves the player into its error state on an invalid call instead of throwing
            // inside the test.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        }
        streamable("112", 95, preparingMillis = 5000)
        val details = player("Ikhlas")
        tap(details, R.id.mainArc)
        tap(details, R.id.forwardButton)
        // Both taps made during the 5 s preparation leave the button showing play.
        assertTrue(shows(details, R.drawable.playbuttonrecitermain))
        // After 5 s the player is prepared, so the next tap starts playback.
        advance(5)
        tap(details, R.id.mainArc)
        assertTrue(players.single().isPlaying)
        assertTrue(shows(details, R.drawable.pausebuttonreciterfinal))
    }

    @Test
    fun timesShowMinutesAndSecondsWithoutWrappingAnHour() {
        // The stream lasts 2 h 5 s = 7205 s. Before play both labels read 00:00; after the tap the
        // remaining time shows 120:05, counting total minutes without rolling into hours.
        streamable("002", 2 * 3600 + 5)
        val details = player("Baqarah")
        assertEquals("00:00" to "00:00", times(details))
        tap(details, R.id.mainArc)
        assertEquals("00:00" to "120:05", times(details))
        advance(65)
        // After 65 s played, the labels show 01:05 elapsed and 7205 − 65 = 7140 s = 119:00
        // remaining.
        assertEquals("01:05" to "119:00", times(details))
    }
}
