/*
 * Drives the prayer-times screen under Robolectric and checks what it shows against the local
 * prayer server's own answers for the same day and settings. PrayerTiles reaches the screen the
 * way a user does: it starts the dashboard with the language flags already stored, gives its list
 * the Makkah place, and taps a tile by its heading. It then reads the rows back by scrolling the
 * list one position at a time. The tests compare rows, dates and the current-prayer highlight,
 * page between days, and schedule, fire and cancel alarms through the AlarmManager shadow. Every
 * test starts the servers in its @Before method before anything is launched.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.MainActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.PrayerTimes
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.MainActivityRecyclerViewAdapter
import localapi.PrayerApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Opens the dashboard's prayer tiles as the user does. */
internal object PrayerTiles {
    /** A place the dashboard passes on to the prayer screen: Makkah. */
    const val LAT = 21.4225
    const val LON = 39.8262
    const val CITY = "Makkah"

    /**
     * Stores both language flags before the launch, the same state PremiumTest prepares. After the
     * launch, every activity the dashboard started by itself is drained, so a later AppDriver.next
     * call on it sees only what the test's own taps opened.
     */
    fun dashboard(): MainActivity {
        MySharedPreference(RuntimeEnvironment.getApplication()).apply {
            putBoolean("language_selected", true)
            putBoolean("languageDoneButtonFirstTimeEvent", true)
        }
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.idle()
        // Each pass pops one started intent, and the loop stops at the first null; the empty body
        // is deliberate.
        while (shadowOf(main).nextStartedActivity != null) Unit // screens the dashboard opened by itself
        return main
    }

    /** Taps the tile titled [title] on the Prayer tab, after the dashboard learnt the place, and opens its screen. */
    fun open(title: String, withPlace: Boolean = true): Activity {
        val main = dashboard()
        val list = main.findViewById<RecyclerView>(R.id.mainActivityRecyclerView)
        if (withPlace) (list.adapter as MainActivityRecyclerViewAdapter).updateData(LAT, LON, null, null, CITY)
        // The Prayer tab must be selected and laid out before the search below, because the search
        // only walks children that are attached to the list.
        main.findViewById<View>(R.id.prayerLayout).performClick()
        AppDriver.idle()
        // first throws NoSuchElementException when no visible tile has the exact heading, so a
        // renamed string or an off-screen tile fails the test here.
        val tile = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtHeading).text == title }
        tile.performClick()
        AppDriver.idle()
        // The !! fails the test when the tap started no activity.
        return AppDriver.next(main)!!
    }

    /** What the prayer server answers for [date] (its "data" object), with the app's default settings. */
    fun reply(date: LocalDate, method: Int = -1, school: Int = 0, adjustment: Int = 0): JSONObject {
        val (status, body) = PrayerApi.handle(
            "timings/" + date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
            mapOf("latitude" to "$LAT", "longitude" to "$LON", "method" to "$method", "school" to "$school",
                "calendarMethod" to "MATHEMATICAL", "adjustment" to "$adjustment")
        )
        // Any status other than 200 fails the test before the body is parsed.
        assertEquals(200, status)
        return JSONObject(body).getJSONObject("data")
    }

    /**
     * This order is the screen's row order: row() uses a name's index here as its adapter
     * position, and the highlight check pairs each index with the end list at the same index.
     */
    val NAMES = listOf("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha")

    /**
     * Turns the server's 24-hour time into the screen's 12-hour text, e.g. "13:05" becomes "01:05
     * PM" in an English locale. It is upper-cased so the AM/PM marker compares equal whatever case
     * the locale uses.
     */
    fun twelveHour(hhmm: String): String =
        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(SimpleDateFormat("HH:mm", Locale.getDefault()).parse(hhmm)!!)
            .uppercase(Locale.getDefault())

    /** The rows the prayer screen shows: name to time text. */
    fun rows(screen: Activity): List<Pair<String, String>> {
        val list = screen.findViewById<RecyclerView>(R.id.prayerTimesRecyclerView)
        return (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i)
            AppDriver.idle(100)
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            row.findViewById<TextView>(R.id.prayerName).text.toString() to row.findViewById<TextView>(R.id.prayerStartTime).text.toString()
        }
    }

    /**
     * Uses the same scroll-then-read step as rows for one prayer. The name must be in NAMES,
     * otherwise indexOf gives -1 and the holder lookup fails.
     */
    fun row(screen: Activity, name: String): View {
        val list = screen.findViewById<RecyclerView>(R.id.prayerTimesRecyclerView)
        val i = NAMES.indexOf(name)
        list.scrollToPosition(i)
        AppDriver.idle(100)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }
}

@RunWith(RobolectricTestRunner::class)
class PrayerTimesTest {
    /**
     * Custom getters, so each use builds a fresh MySharedPreference and a fresh shadow for the
     * current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = MySharedPreference(app)
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun servers() = AppDriver.startServers()

    /**
     * Builds the expected rows from a fresh server reply for the date, converted with twelveHour,
     * so they match the screen only if it asked with the same settings.
     */
    private fun expectedRows(date: LocalDate): List<Pair<String, String>> {
        val timings = PrayerTiles.reply(date).getJSONObject("timings")
        return PrayerTiles.NAMES.map { it to PrayerTiles.twelveHour(timings.getString(it)) }
    }

    @Test
    fun prayerTileShowsTheDaysTimesAndPagesThroughDays() {
        // The 1500 ms idle gives the screen time to finish loading the day before anything is
        // read.
        val screen = PrayerTiles.open(app.getString(R.string.prayer_timings))
        assertTrue(screen is PrayerTimes)
        AppDriver.idle(1500)
        val today = LocalDate.now()

        assertEquals(PrayerTiles.CITY, screen.findViewById<TextView>(R.id.locationText).text.toString())
        assertEquals(expectedRows(today), PrayerTiles.rows(screen))
        val now = Date()
        // dayTv holds the weekday followed by a comma and a space, e.g. "Friday, ". dateTv holds
        // month name and day, e.g. "March 05".
        assertEquals(SimpleDateFormat("EEEE", Locale.getDefault()).format(now) + ", ", screen.findViewById<TextView>(R.id.dayTv).text.toString())
        assertEquals(SimpleDateFormat("MMMM dd", Locale.getDefault()).format(now), screen.findViewById<TextView>(R.id.dateTv).text.toString())
        val hijri = PrayerTiles.reply(today).getJSONObject("date").getJSONObject("hijri")
        assertEquals("${hijri.getString("day")} ${hijri.getJSONObject("month").getString("en")} ${hijri.getString("year")}",
            screen.findViewById<TextView>(R.id.IslamicDateTv).text.toString())

        // The row of the prayer whose time it is now is highlighted (white text); at most one row is.
        val white = PrayerTiles.NAMES.filter { PrayerTiles.row(screen, it).findViewById<TextView>(R.id.prayerName).currentTextColor == 0xFFFFFFFF.toInt() }
        // Each prayer's window runs from its own time to the time at the same index of ends: Fajr
        // to Sunrise, Dhuhr to Asr, Isha to Midnight. Sunrise starts and ends at the same time, so
        // its window is empty and it is never expected.
        val timings = PrayerTiles.reply(today).getJSONObject("timings")
        val hm = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        val ends = listOf("Sunrise", "Sunrise", "Asr", "Maghrib", "Isha", "Midnight")
        val expected = PrayerTiles.NAMES.indices.firstOrNull { i ->
            val s = timings.getString(PrayerTiles.NAMES[i]); val e = timings.getString(ends[i])
            // Zero-padded "HH:mm" strings compare in time order. An end earlier than the start
            // means the window wraps past midnight: Isha 19:30 to Midnight 00:15 at 23:00 gives e
            // < s and hm > s, so Isha is chosen. The bounds are strict, so the exact start minute
            // matches no row.
            if (e < s) hm > s || hm < e else hm > s && hm < e
        }?.let { PrayerTiles.NAMES[it] }
        // listOfNotNull turns "no window holds now" into an empty list, which then requires that
        // no row is white.
        assertEquals(listOfNotNull(expected), white)

        // One click on nextButton moves one day ahead. The two backButton clicks below go from
        // tomorrow back through today to yesterday.
        screen.findViewById<View>(R.id.nextButton).performClick()
        AppDriver.idle(1500)
        val tomorrow = today.plusDays(1)
        assertEquals(expectedRows(tomorrow), PrayerTiles.rows(screen))
        assertEquals(tomorrow.format(DateTimeFormatter.ofPattern("MMMM dd", Locale.getDefault())), screen.findViewById<TextView>(R.id.dateTv).text.toString())

        repeat(2) {
            screen.findViewById<View>(R.id.backButton).performClick()
            AppDriver.idle(1500)
        }
        val yesterday = today.minusDays(1)
        assertEquals(expectedRows(yesterday), PrayerTiles.rows(screen))
        assertEquals(yesterday.format(DateTimeFormatter.ofPattern("MMMM dd", Locale.getDefault())), screen.findViewById<TextView>(R.id.dateTv).text.toString())
        // Days away from today highlight nothing.
        assertTrue(PrayerTiles.NAMES.none { PrayerTiles.row(screen, it).findViewById<TextView>(R.id.prayerName).currentTextColor == 0xFFFFFFFF.toInt() })
    }

    /**
     * Launches PrayerTimes directly with the latitude, longitude and cityName extras, skipping the
     * dashboard and its tiles.
     */
    private fun openPrayerTimes(): PrayerTimes {
        val intent = Intent(app, PrayerTimes::class.java)
            .putExtra("latitude", PrayerTiles.LAT).putExtra("longitude", PrayerTiles.LON).putExtra("cityName", PrayerTiles.CITY)
        val screen = AppDriver.launch(PrayerTimes::class.java, intent)
        AppDriver.idle(1500)
        return screen
    }

    /**
     * Only hour and minute are kept, so alarm times compare equal whatever day they fall on.
     */
    private fun hourMinute(millis: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))

    @Test
    fun savedAlarmIsScheduledWithItsOffsetAndFiringPostsTheNotification() {
        // Exact alarms are allowed here, so saving schedules the alarm; the last test covers the
        // refused case.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val screen = openPrayerTimes()
        val fajr = PrayerTiles.reply(LocalDate.now()).getJSONObject("timings").getString("Fajr")

        PrayerTiles.row(screen, "Fajr").performClick()
        AppDriver.idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("Fajr ($fajr)", sheet.findViewById<TextView>(R.id.prayerNameTextView)!!.text.toString())
        // The offset shown is progress minus 60. Progress 35 shows "-25 min", and progress 70
        // would mean +10.
        sheet.findViewById<SeekBar>(R.id.alarmSeekBar)!!.progress = 60 - 25 // 25 minutes before
        assertEquals("-25 min", sheet.findViewById<TextView>(R.id.selectedTimeOffsetTextView)!!.text.toString())
        sheet.findViewById<Button>(R.id.saveAlarmButton)!!.performClick()
        AppDriver.idle()

        val alarm = alarms.scheduledAlarms.single()
        // Parsing "HH:mm" leaves the Calendar on the epoch day, so only its hour and minute are
        // meaningful. For example, a Fajr of 05:10 gives 04:45.
        val expected = Calendar.getInstance().apply { time = SimpleDateFormat("HH:mm", Locale.getDefault()).parse(fajr)!!; add(Calendar.MINUTE, -25) }
        assertEquals(SimpleDateFormat("HH:mm", Locale.getDefault()).format(expected.time), hourMinute(alarm.triggerAtTime))
        // The trigger must fall within the next 24 hours: a time already past today has to land on
        // tomorrow.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() && alarm.triggerAtTime <= System.currentTimeMillis() + 86_400_000)
        assertEquals(-25, db.getAlarmOffset("Fajr"))
        assertTrue(db.isPrayerAlarmEnabled("Fajr"))
        // createdFromResId identifies which drawable the bell was set from; the yellow one marks
        // an enabled alarm.
        assertEquals(R.drawable.yellownotificationbelltwox,
            shadowOf(PrayerTiles.row(screen, "Fajr").findViewById<ImageView>(R.id.bellIconHolder).drawable).createdFromResId)

        // The alarm fires: the receiver posts the notification and schedules the same time the next day.
        alarms.fireAlarm(alarm)
        AppDriver.idle()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("It's time for Fajr", posted.single().extras.getCharSequence("android.text").toString())
        // single() also proves that the fired alarm was replaced by the new one rather than kept
        // beside it.
        val next = alarms.scheduledAlarms.single()
        assertEquals(hourMinute(alarm.triggerAtTime), hourMinute(next.triggerAtTime))

        // The bell turns the alarm off again.
        PrayerTiles.row(screen, "Fajr").findViewById<View>(R.id.bellIconHolder).performClick()
        AppDriver.idle()
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertFalse(db.isPrayerAlarmEnabled("Fajr"))
        assertEquals(R.drawable.defaultbellicontwox,
            shadowOf(PrayerTiles.row(screen, "Fajr").findViewById<ImageView>(R.id.bellIconHolder).drawable).createdFromResId)
    }

    @Test
    fun alarmOffsetsCrossTheHourAndMidnightAndNeedTheExactAlarmPermission() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val screen = openPrayerTimes()
        // The stored offsets are applied to the times passed below, crossing boundaries: 12:50 +
        // 15 = 13:05, 00:10 − 15 = 23:55, and 23:50 + 20 = 00:10.
        db.setAlarm("Dhuhr", 15)
        db.setAlarm("Fajr", -15)
        db.setAlarm("Isha", 20)
        val results = mutableListOf<Boolean>()
        // Each callback receives whether scheduling succeeded; all three must report true.
        screen.onAlarmToggled("Dhuhr", true, "12:50") { results += it }
        screen.onAlarmToggled("Fajr", true, "00:10") { results += it }
        screen.onAlarmToggled("Isha", true, "23:50") { results += it }
        assertEquals(listOf(true, true, true), results)

        // Alarms are keyed by the prayerName extra of their PendingIntent. Two alarms for one
        // prayer would collapse into one key here.
        val byPrayer = alarms.scheduledAlarms.associateBy { shadowOf(it.operation).savedIntent.getStringExtra("prayerName") }
        assertEquals("13:05", hourMinute(byPrayer.getValue("Dhuhr").triggerAtTime))
        assertEquals("23:55", hourMinute(byPrayer.getValue("Fajr").triggerAtTime))
        assertEquals("00:10", hourMinute(byPrayer.getValue("Isha").triggerAtTime))
        val isha = shadowOf(byPrayer.getValue("Isha").operation).savedIntent
        // The intent carries the time after the offset was applied, not the prayer's own 23:50.
        assertEquals(0, isha.getIntExtra("adjustedHour", -1))
        assertEquals(10, isha.getIntExtra("adjustedMinute", -1))
        // Every alarm lies between 1 ms and one day ahead, including Fajr's 23:55 and Isha's
        // 00:10.
        for (alarm in byPrayer.values) assertTrue(alarm.triggerAtTime - System.currentTimeMillis() in 1..86_400_000)

        // Without the exact-alarm permission saving asks for it and keeps nothing.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        PrayerTiles.row(screen, "Asr").performClick()
        AppDriver.idle()
        // Progress 70 is a +10 minute offset. Dialog lookups go through the latest dialog because
        // the sheet is not kept from the click.
        ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.alarmSeekBar).progress = 70
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.saveAlarmButton).performClick()
        AppDriver.idle()
        assertEquals("Exact alarm permission is required for accurate prayer timings.", ShadowToast.getTextOfLatestToast())
        assertEquals("Exact Alarm Permission Required", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        assertFalse(db.isAlarmSet("Asr"))
        // The three alarms scheduled earlier are left untouched by the refused save.
        assertEquals(3, alarms.scheduledAlarms.size)
    }
}
