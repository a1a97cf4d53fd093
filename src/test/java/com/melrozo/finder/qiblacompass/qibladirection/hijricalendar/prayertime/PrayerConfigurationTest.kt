/*
 * Covers the configuration screen end to end. openDialog clicks a settings row and returns the
 * named dialog's decor view, and the RecyclerView helpers bind each row before reading or clicking
 * it. The first test saves every choice, checks the stored preference values, then reopens the
 * screen to see them shown. The second test shows that the chosen method and Asr school reach the
 * next prayer-times request. The last test feeds PrayerMethodsRepository fixed answers through a
 * fake PrayerTimingsApi, clearing "cached_methods" before each so the cache does not hide the
 * reply.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.model.PrayerMethodsResponse
import com.example.muslimcommunityapp.repositories.PrayerMethodsRepository
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.gson.Gson
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.PrayerConfiguration
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.PrayerTimes
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.api.PrayerTimingsApi
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.HijriCalendarResponse
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTimings
import kotlinx.coroutines.runBlocking
import localapi.LocalApiServer
import localapi.PrayerApi
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.io.IOException
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class PrayerConfigurationTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = MySharedPreference(app)

    @Before
    fun servers() = AppDriver.startServers()

    private fun PrayerConfiguration.openDialog(row: Int, tag: String): View {
        findViewById<View>(row).performClick()
        AppDriver.idle(1500)
        // Dialogs are found by their fragment tag after the idle. A row that opened nothing leaves
        // null, and the cast fails the test.
        val dialog = supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        return dialog.dialog!!.window!!.decorView
    }

    private fun RecyclerView.row(i: Int): View {
        // The row is scrolled into place and idled so its holder is bound before it is read.
        scrollToPosition(i)
        AppDriver.idle(100)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun RecyclerView.rowTexts(textId: Int): List<String> =
        (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(textId).text.toString() }

    /**
     * If no row shows the text, indexOf gives -1. The !! in row then fails the test instead of
     * clicking a wrong row.
     */
    private fun RecyclerView.clickRow(textId: Int, text: String) =
        row(rowTexts(textId).indexOf(text)).performClick()

    private fun detail(screen: PrayerConfiguration, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun configurationTileDialogsSaveEachChoiceAndShowIt() {
        val screen = PrayerTiles.open(app.getString(R.string.configuration), withPlace = false) as PrayerConfiguration
        assertEquals("Choose A Calculation Method", detail(screen, R.id.calculationMethodDetail))

        // Calculation method: the list comes from the prayer API.
        val methods = screen.openDialog(R.id.layout2, "PrayerMethodsDialogFragment")
        assertEquals(View.GONE, methods.findViewById<ProgressBar>(R.id.progressBar).visibility)
        val list = methods.findViewById<RecyclerView>(R.id.recyclerView)
        // The dialog lists every method the local prayer API serves, in the same order.
        assertEquals(PrayerApi.methods.values.map { it.first }, list.rowTexts(R.id.methodName))
        list.clickRow(R.id.methodName, "Umm Al-Qura University, Makkah")
        AppDriver.idle()
        assertEquals("Umm Al-Qura University, Makkah", detail(screen, R.id.calculationMethodDetail))
        // Umm Al-Qura is stored as method id 4, the value the second test sends as method.
        assertEquals(4, db.getInt("selected_method_id", -1))
        assertTrue(screen.supportFragmentManager.findFragmentByTag("PrayerMethodsDialogFragment") == null)

        // Asr method.
        val asr = screen.openDialog(R.id.layout3, "AsrMethodSelectionDialog")
        asr.findViewById<View>(R.id.textHanafi).performClick()
        AppDriver.idle()
        assertEquals("Hanafi", detail(screen, R.id.asarMethodDetail))
        // Hanafi is stored as Asr id 1, the school the second test sends.
        assertEquals(1, db.getInt("asr_calculating_method_id", 0))

        // Hijri date adjustment.
        val adjustment = screen.openDialog(R.id.layout4, "PrayerTimeAdjustmentDialog")
        val days = adjustment.findViewById<RecyclerView>(R.id.recyclerView)
        // Adjustments run from -2 to 2 days. "1 days" is stored as the integer 1 and shown as "1".
        assertEquals(listOf("-2 days", "-1 days", "0 days", "1 days", "2 days"), days.rowTexts(R.id.textAdjustment))
        days.clickRow(R.id.textAdjustment, "1 days")
        AppDriver.idle()
        assertEquals("1", detail(screen, R.id.adjustmentMethodDetail))
        assertEquals(1, db.getInt("prayer_time_adjustment", 0))

        // Alarm ringtone.
        val ringtones = screen.openDialog(R.id.layout5, "AlarmRingtoneDialog").findViewById<RecyclerView>(R.id.recyclerView)
        ringtones.clickRow(R.id.ringtoneName, "Default alarm sound")
        AppDriver.idle()
        assertEquals("Default alarm sound", detail(screen, R.id.ringtoneMethodDetail))
        assertEquals("Default alarm sound", db.getString("selected_ringtone_title"))

        // Master alarm switch.
        screen.findViewById<SwitchCompat>(R.id.switchButton).performClick()
        assertTrue(db.getBoolean("allowAlarms", false))

        // Reopened, the screen shows the saved choices.
        val again = PrayerTiles.open(app.getString(R.string.configuration), withPlace = false) as PrayerConfiguration
        assertEquals(listOf("Umm Al-Qura University, Makkah", "Hanafi", "1", "Default alarm sound"),
            listOf(R.id.calculationMethodDetail, R.id.asarMethodDetail, R.id.adjustmentMethodDetail, R.id.ringtoneMethodDetail).map { detail(again, it) })
        assertTrue(again.findViewById<SwitchCompat>(R.id.switchButton).isChecked)
    }

    @Test
    fun chosenSettingsAreSentWithTheNextPrayerTimesRequest() {
        val config = PrayerTiles.open(app.getString(R.string.configuration), withPlace = false) as PrayerConfiguration
        config.openDialog(R.id.layout2, "PrayerMethodsDialogFragment").findViewById<RecyclerView>(R.id.recyclerView)
            .clickRow(R.id.methodName, "Umm Al-Qura University, Makkah")
        config.openDialog(R.id.layout3, "AsrMethodSelectionDialog").findViewById<View>(R.id.textHanafi).performClick()
        AppDriver.idle()

        val screen = PrayerTiles.open(app.getString(R.string.prayer_timings)) as PrayerTimes
        AppDriver.idle(1500)
        val today = LocalDate.now()
        // Expected timings for today with the chosen method and school, next to the defaults. The
        // assertNotEquals checks prove the settings changed the reply and not just matched it.
        val chosen = PrayerTiles.reply(today, method = 4, school = 1).getJSONObject("timings")
        val defaults = PrayerTiles.reply(today).getJSONObject("timings")
        val shown = PrayerTiles.rows(screen).toMap()
        // Umm al-Qura puts Isha 90 minutes after Maghrib, and the Hanafi Asr is later than the standard one.
        assertEquals(PrayerTiles.twelveHour(chosen.getString("Isha")), shown["Isha"])
        assertEquals(PrayerTiles.twelveHour(chosen.getString("Asr")), shown["Asr"])
        assertNotEquals(PrayerTiles.twelveHour(defaults.getString("Isha")), shown["Isha"])
        assertNotEquals(PrayerTiles.twelveHour(defaults.getString("Asr")), shown["Asr"])
    }

    /** A prayer API whose methods call answers [reply]; the other calls are not used here. */
    private fun api(reply: suspend () -> Response<PrayerMethodsResponse>) = object : PrayerTimingsApi {
        override suspend fun getMethods() = reply()
        override suspend fun getTimings(date: String, latitude: Double, longitude: Double, method: Int, school: Int,
                                        calendarMethod: String, adjustment: Int): Response<PrayerTimings> = throw UnsupportedOperationException()
        override suspend fun getHijriCalendar(month: Int, year: Int, calendarMethod: String, adjustment: Int): Response<HijriCalendarResponse> =
            throw UnsupportedOperationException()
    }

    private fun methodsFrom(reply: suspend () -> Response<PrayerMethodsResponse>): List<String> {
        // Clearing the cache first makes the repository ask the fake API rather than answer from
        // an earlier run.
        db.removeKey("cached_methods")
        return runBlocking { PrayerMethodsRepository(api(reply), db).getMethods() }.map { it.name }
    }

    @Test
    fun methodRepliesWithoutNamesEmptyOrFailedGiveTheNamedMethodsOrNone() {
        val withoutNames = Gson().fromJson(
            """{"code":200,"data":{"MWL":{"id":3,"name":"Muslim World League"},"CUSTOM":{"id":99},"BLANK":{"id":7,"name":""}}}""",
            PrayerMethodsResponse::class.java
        )
        // The entry with no name and the one with an empty name are dropped. Only "Muslim World
        // League" is left.
        assertEquals(listOf("Muslim World League"), methodsFrom { Response.success(withoutNames) })
        // The named list is kept, so the next call does not ask again.
        assertEquals(listOf("Muslim World League"), runBlocking { PrayerMethodsRepository(api { throw IOException("offline") }, db).getMethods() }.map { it.name })

        // An empty data object, a missing one, an HTTP 500 and a thrown IOException all give an
        // empty list rather than an error.
        assertEquals(emptyList<String>(), methodsFrom { Response.success(Gson().fromJson("""{"code":200,"data":{}}""", PrayerMethodsResponse::class.java)) })
        assertEquals(emptyList<String>(), methodsFrom { Response.success(Gson().fromJson("""{"code":200}""", PrayerMethodsResponse::class.java)) })
        assertEquals(emptyList<String>(), methodsFrom { Response.error(500, ResponseBody.create(null, "{}")) })
        assertEquals(emptyList<String>(), methodsFrom { throw IOException("offline") })

        // Through the screen: with the server down the dialog stops loading and lists nothing.
        db.removeKey("cached_methods")
        val screen = PrayerTiles.open(app.getString(R.string.configuration), withPlace = false) as PrayerConfiguration
        // The server stops after the screen opens but before the dialog asks for methods. The
        // finally block restarts it so later tests find it running.
        LocalApiServer.stop()
        try {
            val dialog = screen.openDialog(R.id.layout2, "PrayerMethodsDialogFragment")
            assertEquals(View.GONE, dialog.findViewById<ProgressBar>(R.id.progressBar).visibility)
            assertEquals(0, dialog.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
            // With no method chosen, the detail keeps its prompt text.
            assertEquals("Choose A Calculation Method", detail(screen, R.id.calculationMethodDetail))
        } finally {
            AppDriver.startServers()
        }
    }
}
