/*
 * Checks the Islamic calendar screen against values the test computes itself. Each Gregorian day's
 * Hijri label comes from java.time's HijrahDate, shifted by the stored adjustment. Islamic events
 * come from the events.json asset, and own events come from the "event_logs" shared preferences.
 * assertMonthShown compares the visible month's cells, colours and headers. eventTexts scrolls the
 * event list so every row gets bound before its text is read. The own-event test runs in a fixed
 * order: add an event with a reminder, fire the alarm, edit the event, then rename it. Each step
 * depends on the saved state the previous one left behind.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.model.CalendarCustomEvent
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kizitonwose.calendar.view.CalendarView
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.IslamicCalender
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.IslamicEventRecyclerViewAdapter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.CalendarEvent
import com.ozcanalasalvar.datepicker.view.timepicker.TimePicker
import org.json.JSONArray
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.chrono.HijrahDate
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the month grid and the event list under it
class IslamicCalendarTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = MySharedPreference(app)
    private val hijriMonths = listOf("Muharram", "Safar", "Rabi' al-Awal", "Rabi' al-Thani", "Jumada al-Awal", "Jumada al-Thani",
        "Rajab", "Sha'ban", "Ramadan", "Shawal", "Dhul-Qi'dah", "Dhul-Hijjah")

    @Before
    fun servers() {
        // Servers start before every test so the calendar's requests are answered locally.
        AppDriver.startServers()
        // The device is online: its network offers internet access, which the calendar checks before asking.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // Without the internet capability on the active network, the calendar's connectivity check
        // would fail before any request.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    private fun open(): IslamicCalender {
        // Opened from the prayer tile by its label. The three-second idle lets the first month and
        // its events load.
        val screen = PrayerTiles.open(app.getString(R.string.islamic_calender), withPlace = false) as IslamicCalender
        AppDriver.idle(3000)
        return screen
    }

    /** Hijri day and month ("dd-MM") of [date], moved by [adjustment] days as the server does. */
    private fun hijri(date: LocalDate, adjustment: Int = 0): String {
        // Example: with adjustment 1, a date whose Hijri day is 14-09 gives "15-09". If that Hijri
        // month has only 29 days, its 29th gives "01-10".
        val h = HijrahDate.from(date).plus(adjustment.toLong(), ChronoUnit.DAYS)
        return "%02d-%02d".format(h.get(ChronoField.DAY_OF_MONTH), h.get(ChronoField.MONTH_OF_YEAR))
    }

    private fun visibleMonth(screen: IslamicCalender) = screen.findViewById<CalendarView>(R.id.calendarView).findFirstVisibleMonth()!!.yearMonth

    /**
     * Depth-first list of a view and everything under it, the view itself first.
     */
    private fun descendants(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { descendants(v.getChildAt(it)) } else emptyList()

    /** The shown month's day cells: Gregorian day to (Hijri label, cell colour). */
    private fun cells(screen: IslamicCalender): Map<Int, Pair<String, Int>> {
        val calendar = screen.findViewById<CalendarView>(R.id.calendarView)
        // The calendar pages sideways. The month whose left edge lies in the left half of the
        // calendar, from 0 up to half its width, is the one in view, not a neighbour waiting off
        // screen.
        val month = (0 until calendar.childCount).map { calendar.getChildAt(it) }.first { it.left >= 0 && it.left < calendar.width / 2 }
        // Only shown day cells at full alpha with non-empty text are kept. Dimmed or blank cells
        // do not count as days of this month.
        return descendants(month).filter { it.id == R.id.calendarDayText && it.isShown && (it.parent as View).alpha == 1f && (it as TextView).text.isNotEmpty() }.associate {
            val cell = it.parent as View
            (it as TextView).text.toString().toInt() to
                (cell.findViewById<TextView>(R.id.calendarDayTextHijri).text.toString() to (cell.background as ColorDrawable).color)
        }
    }

    private fun eventTexts(screen: IslamicCalender): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.islamicEventRecyclerView)
        // RecyclerView only binds rows near the screen, so each row is scrolled to and idled
        // before its holder is read. Otherwise findViewHolderForAdapterPosition would return null.
        return (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i)
            AppDriver.idle(100)
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.eventText).text.toString()
        }
    }

    /** The events of assets/events.json whose Hijri day falls in [month]. */
    private fun islamicEventsOf(month: YearMonth, adjustment: Int = 0): List<String> {
        // Hijri labels of every day in the month. An event belongs to the month when its "dd-MM"
        // matches one of them, and the result keeps the order of events.json.
        val days = (1..month.lengthOfMonth()).map { hijri(month.atDay(it), adjustment) }
        return allEvents().filter { it.first in days }.map { it.second }
    }

    /** assets/events.json: Hijri "dd-MM" to event name. */
    private fun allEvents(): List<Pair<String, String>> {
        // Reads the app's own assets, so the expectations follow whatever events the app ships.
        val events = JSONArray(app.assets.open("events.json").bufferedReader().readText())
        return (0 until events.length()).map { events.getJSONObject(it) }.map { it.getString("date") to it.getString("event") }
    }

    private fun assertMonthShown(screen: IslamicCalender, month: YearMonth, adjustment: Int = 0) {
        assertEquals(month, visibleMonth(screen))
        val cells = cells(screen)
        assertEquals((1..month.lengthOfMonth()).associateWith { hijri(month.atDay(it), adjustment) }, cells.mapValues { it.value.first })
        val teal = app.getColor(R.color.teal)
        val eventDays = allEvents().map { it.first }
        // Teal marks today and every day whose Hijri label carries an event. Days are compared as
        // a sorted list of Gregorian day numbers.
        val marked = (1..month.lengthOfMonth()).filter { month.atDay(it) == LocalDate.now() || hijri(month.atDay(it), adjustment) in eventDays }
        assertEquals(marked, cells.filterValues { it.second == teal }.keys.sorted())
        val monthName = month.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
        assertTrue(descendants(screen.findViewById(R.id.calendarView)).any { it.id == R.id.monthTextView && (it as TextView).text == "$monthName ${month.year}" })
        // The last two characters of a label are the Hijri month number 1–12, minus one for the
        // list index. A month running from Sha'ban (08) into Ramadan (09) must read "Sha'ban -
        // Ramadan"; one wholly in Ramadan reads "Ramadan".
        val first = hijriMonths[hijri(month.atDay(1), adjustment).takeLast(2).toInt() - 1]
        val last = hijriMonths[hijri(month.atEndOfMonth(), adjustment).takeLast(2).toInt() - 1]
        assertEquals(if (first == last) first else "$first - $last", screen.findViewById<TextView>(R.id.islamicMonthTextView).text.toString())
    }

    @Test
    fun calendarTileShowsHijriDaysAndIslamicEventsAndPagesMonths() {
        val screen = open()
        val now = YearMonth.now()
        assertMonthShown(screen, now)
        assertEquals(islamicEventsOf(now), eventTexts(screen))

        screen.findViewById<View>(R.id.nextMonthNavigation).performClick()
        AppDriver.idle(2000)
        assertMonthShown(screen, now.plusMonths(1))
        assertEquals(islamicEventsOf(now.plusMonths(1)), eventTexts(screen))

        // Two steps back from next month land on the month before the current one.
        repeat(2) { screen.findViewById<View>(R.id.previousMonthNavigation).performClick(); AppDriver.idle(2000) }
        assertMonthShown(screen, now.minusMonths(1))
        assertEquals(islamicEventsOf(now.minusMonths(1)), eventTexts(screen))
    }

    private fun sheetView(sheet: Fragment, id: Int): View = sheet.requireView().findViewById(id)

    /** Opens the sheet's time field and turns the wheel to [hour]:[minute]; the picker reports when it closes. */
    private fun pickTime(sheet: Fragment, field: Int, hour: Int, minute: Int) {
        sheetView(sheet, field).performClick()
        AppDriver.idle()
        val picker = sheet.childFragmentManager.findFragmentByTag("TIME_PICKER") as DialogFragment
        val wheel = picker.dialog!!.findViewById<TimePicker>(R.id.timepicker)
        // NumberPicker.setValue does not call the value-change listener. The private
        // setValueInternal with notify set to true does, so the TimePicker sees the turn as a
        // user's.
        val turn = NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
        // The TimePicker's first child wheel holds the hour and its second the minute.
        turn.invoke(wheel.getChildAt(0), hour, true)
        turn.invoke(wheel.getChildAt(1), minute, true)
        picker.dismiss()
        AppDriver.idle()
    }

    private fun pickDate(sheet: Fragment, date: LocalDate) {
        sheetView(sheet, R.id.eventDate).performClick()
        AppDriver.idle()
        val dialog = (sheet.childFragmentManager.findFragmentByTag("DATE_PICKER") as DialogFragment).dialog as DatePickerDialog
        // DatePickerDialog counts months from zero, hence monthValue - 1.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
    }

    private fun text(sheet: Fragment, id: Int) = (sheetView(sheet, id) as TextView).text.toString()

    /**
     * "[]" is the default, so nothing saved reads as an empty list.
     */
    private fun savedEvents(): List<CalendarCustomEvent> = Gson().fromJson(
        app.getSharedPreferences("event_logs", Context.MODE_PRIVATE).getString("events", "[]"),
        object : TypeToken<List<CalendarCustomEvent>>() {}.type
    )

    @Test
    fun ownEventWithAReminderIsKeptScheduledAndEditable() {
        // Exact alarms are allowed here so the reminder can be scheduled and then checked.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val screen = open()
        val date = LocalDate.now().plusDays(2)
        // Two days ahead may fall in next month. Paging there makes the new event appear in the
        // list and grid being checked.
        if (YearMonth.from(date) != YearMonth.now()) {
            screen.findViewById<View>(R.id.nextMonthNavigation).performClick()
            AppDriver.idle(2000)
        }

        screen.findViewById<View>(R.id.addEvent).performClick()
        AppDriver.idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag("AddEventBottomSheet")!!
        // The reminder switch is turned on before any field is filled.
        sheetView(sheet, R.id.switchButtonRemind).performClick() // the reminder first, before the fields
        (sheetView(sheet, R.id.eventName) as EditText).setText("Family dinner")
        pickDate(sheet, date)
        assertEquals("%02d-%02d-%04d".format(date.dayOfMonth, date.monthValue, date.year), text(sheet, R.id.eventDate))
        pickTime(sheet, R.id.startTime, 10, 0)
        assertEquals("10:00", text(sheet, R.id.startTime))
        // An end equal to or before the start is refused.
        for ((h, m) in listOf(10 to 0, 9 to 30)) {
            pickTime(sheet, R.id.endTime, h, m)
            assertEquals("End time must be after start time", ShadowToast.getTextOfLatestToast())
            assertEquals("", text(sheet, R.id.endTime))
        }
        pickTime(sheet, R.id.endTime, 11, 15)
        assertEquals("11:15", text(sheet, R.id.endTime))
        (sheetView(sheet, R.id.eventNote) as EditText).setText("At home")
        sheetView(sheet, R.id.saveEventButton).performClick()
        AppDriver.idle()

        val dateText = "%02d-%02d-%04d".format(date.dayOfMonth, date.monthValue, date.year)
        // The whole saved record is compared: date as dd-MM-yyyy, name, start, end, note and the
        // reminder flag.
        assertEquals(listOf(CalendarCustomEvent(dateText, "Family dinner", "10:00", "11:15", "At home", true)), savedEvents())
        // The own event comes after the month's Islamic events, which is why later steps click the
        // last row.
        assertEquals(islamicEventsOf(YearMonth.from(date)) + "Family dinner", eventTexts(screen))
        assertEquals(app.getColor(R.color.teal), cells(screen).getValue(date.dayOfMonth).second)

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarms.scheduledAlarms.single()
        // The alarm fires at the event's start, 10:00 on that date in the device's zone, as epoch
        // milliseconds.
        assertEquals(date.atTime(LocalTime.of(10, 0)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.triggerAtTime)
        alarms.fireAlarm(alarm)
        AppDriver.idle()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Family dinner", posted.extras.getCharSequence("android.title").toString())
        assertEquals("Reminder for Family dinner at 10:00", posted.extras.getCharSequence("android.text").toString())

        // Editing: the event's row opens the sheet filled in; the saved change replaces the event.
        val list = screen.findViewById<RecyclerView>(R.id.islamicEventRecyclerView)
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        AppDriver.idle()
        // Editing opens the sheet under the tag "ADD_EVENT", not the "AddEventBottomSheet" tag
        // used for adding.
        val edit = screen.supportFragmentManager.findFragmentByTag("ADD_EVENT")!!
        assertEquals(listOf("Family dinner", dateText, "10:00", "11:15", "At home"),
            listOf(R.id.eventName, R.id.eventDate, R.id.startTime, R.id.endTime, R.id.eventNote).map { text(edit, it) })
        assertTrue((sheetView(edit, R.id.switchButtonRemind) as SwitchCompat).isChecked)
        (sheetView(edit, R.id.eventNote) as EditText).setText("Bring dates")
        sheetView(edit, R.id.saveEventButton).performClick()
        AppDriver.idle()
        assertEquals(listOf(CalendarCustomEvent(dateText, "Family dinner", "10:00", "11:15", "Bring dates", true)), savedEvents())
        // Saving the edit replaces the alarm rather than adding a second one.
        assertEquals(1, alarms.scheduledAlarms.size)

        // Renamed, the event replaces the old one, and only the new reminder stays set.
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        AppDriver.idle()
        val rename = screen.supportFragmentManager.findFragmentByTag("ADD_EVENT")!!
        (sheetView(rename, R.id.eventName) as EditText).setText("Family lunch")
        sheetView(rename, R.id.saveEventButton).performClick()
        AppDriver.idle()
        assertEquals(listOf(CalendarCustomEvent(dateText, "Family lunch", "10:00", "11:15", "Bring dates", true)), savedEvents())
        // The one alarm left carries the new name in its "EVENT_TITLE" extra, so the old reminder
        // is gone.
        assertEquals("Family lunch", shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.getStringExtra("EVENT_TITLE"))

        // A row that showed the event and now shows an Islamic event opens nothing.
        val events = list.adapter as IslamicEventRecyclerViewAdapter
        val rows = events.itemCount
        // Every row, including the last one that held the own event, now shows an Islamic event.
        // Clicking it must not open the edit sheet.
        events.updateAllEvents(List(rows) { CalendarEvent("10-01", "Ashura", dateText) }, emptyList())
        AppDriver.idle()
        list.findViewHolderForAdapterPosition(rows - 1)!!.itemView.performClick()
        AppDriver.idle()
        assertNull(screen.supportFragmentManager.findFragmentByTag("ADD_EVENT"))
    }

    @Test
    fun theEventSheetAndItsTimePickerOutliveARotation() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Built directly rather than from the tile so the controller can recreate the activity.
        val screen = Robolectric.buildActivity(IslamicCalender::class.java).setup()
        AppDriver.idle(3000)
        screen.get().findViewById<View>(R.id.addEvent).performClick()
        AppDriver.idle()
        sheetView(screen.get().supportFragmentManager.findFragmentByTag("AddEventBottomSheet")!!, R.id.startTime).performClick()
        AppDriver.idle()
        // Recreation is how the rotation is simulated. The fragment manager must bring back both
        // the sheet and the time picker nested in it.
        screen.recreate()
        AppDriver.idle()
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("AddEventBottomSheet")!!
        assertTrue(sheet.childFragmentManager.findFragmentByTag("TIME_PICKER") is DialogFragment)
    }

    @Test
    fun eventsMatchOnTheAdjustedHijriDatesWhilePagingAcrossTheYearsEnd() {
        // Stored before the screen opens so the calendar starts with a one-day Hijri shift.
        db.putInt("prayer_time_adjustment", 1)
        val screen = open()
        var month = YearMonth.now()
        // Twelve months ahead always pass a December; then one back.
        repeat(12) {
            screen.findViewById<View>(R.id.nextMonthNavigation).performClick()
            AppDriver.idle(2000)
            month = month.plusMonths(1)
            assertMonthShown(screen, month, adjustment = 1)
            val expected = islamicEventsOf(month, adjustment = 1)
            assertEquals(expected, eventTexts(screen))
            assertEquals(if (expected.isEmpty()) View.VISIBLE else View.GONE, screen.findViewById<View>(R.id.noEventImageView).visibility)
        }
        screen.findViewById<View>(R.id.previousMonthNavigation).performClick()
        AppDriver.idle(2000)
        assertMonthShown(screen, month.minusMonths(1), adjustment = 1)
        assertEquals(islamicEventsOf(month.minusMonths(1), adjustment = 1), eventTexts(screen))
    }
}
