/*
 * Shows a Gregorian month calendar with Hijri day labels, built-in Islamic events read from a
 * bundled JSON asset, and user-created events kept as a JSON array in shared preferences. Hijri
 * dates are requested one Gregorian month at a time through the view model; each result is merged
 * into dateMap, which every other step reads to translate Gregorian "dd-MM-yyyy" keys into Hijri
 * "dd-MM" strings. Built-in events match on that Hijri day-month, while custom events match on the
 * full Gregorian date. loadedMonths records which months were already requested, so scrolling and
 * arrow navigation fetch each month only once. After each fetch, the observer rebuilds the event
 * list and redraws the calendar.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.SharedPreferences
import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.muslimcommunityapp.fragments.AddEventBottomSheet
import com.example.muslimcommunityapp.model.CalendarCustomEvent
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.PermissionHandler
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.adapter.IslamicEventRecyclerViewAdapter
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityIslamicCalenderBinding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.CalendarEvent
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.DayViewContainer
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.MonthViewContainer
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.viewmodels.IslamicCalendarViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

@AndroidEntryPoint(BaseActivity::class)
class IslamicCalender : Hilt_IslamicCalender() {

    private lateinit var binding: ActivityIslamicCalenderBinding
    private val calendarViewModel: IslamicCalendarViewModel by viewModels()
    /**
     * Maps a Gregorian "dd-MM-yyyy" string to a Hijri string whose first two dash-separated parts
     * are day and month; it is filled only by the hijriCalendar observer and only grows.
     */
    private val dateMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Built-in events from the asset, each with a Hijri "dd-MM" date; empty until the first Hijri
     * data arrives.
     */
    private var allEvents = emptyList<CalendarEvent>()
    /**
     * User events whose date is a Gregorian "dd-MM-yyyy" string; replaced wholesale from
     * preferences whenever a bottom sheet reports a change.
     */
    internal var allCustomEvents = emptyList<CalendarCustomEvent>()
    /**
     * Months are added here before their fetch is sent, so a month whose request is still in
     * flight is not requested again.
     */
    private val loadedMonths: MutableSet<YearMonth> = mutableSetOf()
    private var calendarMethod = "MATHEMATICAL"
    private var adjustment = 0
    /**
     * Created lazily so the preference helper is built only after the activity has a context.
     */
    private val db by lazy { MySharedPreference(this) }
    private lateinit var eventAdapter: IslamicEventRecyclerViewAdapter
    internal lateinit var sharedPreferences: SharedPreferences
    val adMobBannerId = "ca-app-pub-0000000000000000/0000000000"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIslamicCalenderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The "event_logs" file stores both the custom events JSON under "events" and the
        // first-open flag read below.
        sharedPreferences = getSharedPreferences("event_logs", MODE_PRIVATE)
        val json = sharedPreferences.getString("events", "[]")
        val type = object : TypeToken<List<CalendarCustomEvent>>() {}.type
        // A missing key falls back to "[]", so the list starts empty rather than failing.
        val initialCustomEvents = Gson().fromJson<List<CalendarCustomEvent>>(json, type) ?: emptyList()
        Log.d("loadCustomEvents",initialCustomEvents.toString())
        allCustomEvents = initialCustomEvents
        // The saved adjustment and calendarMethod are passed with every Hijri fetch, so all months
        // in dateMap use the same settings.
        adjustment = db.getInt("prayer_time_adjustment", 0)

        val permissionHandler = PermissionHandler(this)

        // Check and request permissions at the start of the app
        permissionHandler.checkAndRequestPermissions(this)
        // The flag is stored true after the first open, so printEvent gets the first-time name
        // once and the regular name on every later open.
        val firstTimeIslamicCalenderButton =
            sharedPreferences.getBoolean("islamicCalenderButtonFirstTimeEvent", false)
        if (!firstTimeIslamicCalenderButton) {
            printEvent("islamicCalenderButtonFirstTimeEvent")
            sharedPreferences.edit().putBoolean("islamicCalenderButtonFirstTimeEvent", true).apply()
        } else {
            printEvent("islamicCalenderButtonRegularEvent")
        }

        binding.backArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
            Animatoo.animateZoom(this)
        }


        // The adapter starts with an empty built-in list; refreshEventsForMonth and loadEvents
        // later give it the filtered lists through updateAllEvents.
        eventAdapter = IslamicEventRecyclerViewAdapter(allEvents, allCustomEvents) { selectedEvent ->
            // Show AddEventBottomSheet with the selected event
            val addEventBottomSheet = AddEventBottomSheet({
                // Reload the saved custom events once the sheet reports a change
                val eventsJson = sharedPreferences.getString("events", "[]")
                val eventsType = object : TypeToken<List<CalendarCustomEvent>>() {}.type
                // Re-reading from preferences picks up whatever the sheet saved, then the event
                // list and the day cells are rebuilt with the new custom list.
                allCustomEvents = Gson().fromJson(eventsJson, eventsType) ?: emptyList()
                loadEvents()
                setupDayBinder()
            }, selectedEvent)

            addEventBottomSheet.show(supportFragmentManager, "ADD_EVENT")
        }
        binding.islamicEventRecyclerView.adapter = eventAdapter
        binding.islamicEventRecyclerView.adapter = eventAdapter
        // The initial fetch covers 13 months: for example, March gives September of last year
        // through September of this year.
        val currentDate = java.time.YearMonth.now()
        val startMonth = currentDate.minusMonths(6)
        val endMonth = currentDate.plusMonths(6)


        fetchHijriDatesForRange(startMonth, endMonth)
        // This fires once per month response; entries are merged, so earlier months stay in
        // dateMap.
        calendarViewModel.hijriCalendar.observe(this, Observer { data ->
            hideLoadingAnimation()
            data?.data?.forEach { hijriCalendarData ->
                val gregorianDate = hijriCalendarData.gregorian.date
                val actualHijriDate = hijriCalendarData.hijri.date
                dateMap[gregorianDate] = actualHijriDate
            }
            // Built-in events are re-matched on each response because their Gregorian dates depend
            // on dateMap, which has just grown.
            allEvents = loadCalendarEvents()
            // The list is refreshed only when a month is already laid out; before that, the scroll
            // listener does it.
            val currentMonth = binding.calendarView.findFirstVisibleMonth()?.yearMonth
            currentMonth?.let { refreshEventsForMonth(it) }

            // Forces all day cells to rebind so the newly known Hijri labels and highlights
            // appear.
            binding.calendarView.notifyCalendarChanged()
        })
        calendarViewModel.errorState.observe(this) { error -> error?.let { showToast(it) } }
        // The grid is set up after the fetches start, so the cells may first bind with blank Hijri
        // labels and fill in when the observer notifies.
        setupCalendar(currentDate)
        setupMonthHeader()
        setupDayBinder()

        binding.nextMonthNavigation.setOnClickListener { navigateToNextMonth() }
        binding.previousMonthNavigation.setOnClickListener { navigateToPreviousMonth() }
        // A custom event needs exact alarm scheduling, so the sheet opens only when that is
        // allowed; otherwise the user sees a toast and the permission request runs again.
        binding.addEvent.setOnClickListener {
            val permissionHandler = PermissionHandler(this)
            val canSchedule = permissionHandler.canScheduleExactAlarms()

            if (canSchedule) {
                val addEventBottomSheet = AddEventBottomSheet(
                    onEventAdded = {
                        val eventsJson = sharedPreferences.getString("events", "[]")
                        val eventsType = object : TypeToken<List<CalendarCustomEvent>>() {}.type
                        allCustomEvents = Gson().fromJson(eventsJson, eventsType) ?: emptyList()
                        loadEvents()
                        setupDayBinder()
                    }
                )
                addEventBottomSheet.show(supportFragmentManager, "AddEventBottomSheet")
            } else {
                Toast.makeText(
                    this,
                    "Permission denied! Enable Exact Alarms in settings.",
                    Toast.LENGTH_SHORT
                ).show()
                permissionHandler.checkAndRequestPermissions(this)
            }

        }
    }

    /**
     * Unlike refreshEventsForMonth, this leaves the Hijri month title unchanged.
     */
    internal fun loadEvents() {
        // Falls back to the current month when no month is visible yet, for example before the
        // first layout.
        val visibleMonth =
            binding.calendarView.findFirstVisibleMonth()?.yearMonth ?: java.time.YearMonth.now()
        val newHijriEvents =
            getMatchingEventsForMonth(getHijriDatesForCurrentMonth(visibleMonth))
        val newCustomEvents = getMatchingCustomEventsForMonth(visibleMonth)
        eventAdapter.updateAllEvents(newHijriEvents, newCustomEvents)
        // The empty-state image shows only when both the built-in list and the custom list for the
        // month are empty.
        binding.noEventImageView.visibility = if (newHijriEvents.isEmpty() && newCustomEvents.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Hides the calendar and event list while any month is being fetched; hideLoadingAnimation
     * brings them back when the next response arrives.
     */
    private fun showLoadingAnimation() {
        binding.lottieAnimationView.visibility = View.VISIBLE
        binding.lottieAnimationView.playAnimation()
        binding.calendarView.visibility = View.GONE
        binding.specialDayHeading.visibility = View.GONE
        binding.islamicEventRecyclerView.visibility = View.GONE
    }

    private fun hideLoadingAnimation() {
        binding.lottieAnimationView.visibility = View.GONE
        binding.lottieAnimationView.cancelAnimation()
        binding.calendarView.visibility = View.VISIBLE
        binding.specialDayHeading.visibility = View.VISIBLE
        binding.islamicEventRecyclerView.visibility = View.VISIBLE
    }

    private fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    /**
     * Also used by the scroll listener and both arrow buttons, so the list, empty image and Hijri
     * title always follow the chosen month.
     */
    private fun refreshEventsForMonth(visibleMonth: java.time.YearMonth) {
        val hijriEvents = getMatchingEventsForMonth(getHijriDatesForCurrentMonth(visibleMonth))
        val customEvents = getMatchingCustomEventsForMonth(visibleMonth)
        // The combined list serves only the empty check; the adapter still gets the two lists
        // separately.
        val allEvents = hijriEvents + customEvents
        eventAdapter.updateAllEvents(hijriEvents, customEvents)
        binding.noEventImageView.visibility = if (allEvents.isEmpty()) View.VISIBLE else View.GONE
        updateIslamicMonth(visibleMonth)
    }


    /**
     * Keeps custom events whose Gregorian date falls in visibleMonth; a date that cannot be split
     * and parsed never matches.
     */
    private fun getMatchingCustomEventsForMonth(visibleMonth: java.time.YearMonth): List<CalendarCustomEvent> {
        return allCustomEvents.filter {  event ->
            when (val localDate = try {
                // The date is "dd-MM-yyyy", so part 2 is the year and part 1 the month; for
                // example, "14-03-2025" gives March 2025.
                val parts = event.date.split("-")
                java.time.YearMonth.of(parts[2].toInt(), parts[1].toInt())
            } catch (e: Exception) { }) {
                visibleMonth ->  true
                else -> false
            }
        }
    }

    /**
     * Builds each day's Gregorian key for the month and collects the known Hijri "dd-MM" values;
     * days without data yet are left out.
     */
    private fun getHijriDatesForCurrentMonth(visibleMonth: java.time.YearMonth): List<String> {
        val currentMonthLength = visibleMonth.lengthOfMonth()
        return (1..currentMonthLength).mapNotNull { day ->
            val gregorianDate = "${day.toString().padStart(2, '0')}-${
                visibleMonth.monthValue.toString().padStart(2, '0')
            }-${visibleMonth.year}"
            // Keeps only Hijri day and month, so a value such as "05-09-1446" becomes "05-09", the
            // form used by built-in event dates.
            dateMap[gregorianDate]?.split("-")?.take(2)?.joinToString("-")
        }
    }

    /**
     * Because only day and month are compared, an event matches on any day of the month that
     * carries that Hijri day-month.
     */
    private fun getMatchingEventsForMonth(hijriDatesInCurrentMonth: List<String>): List<CalendarEvent> {
        return allEvents.filter { event -> event.date in hijriDatesInCurrentMonth }
    }

    /**
     * Scrolls one month forward from the first visible month; nothing happens until a month is
     * laid out.
     */
    private fun navigateToNextMonth() {
        val visibleMonth = binding.calendarView.findFirstVisibleMonth()?.yearMonth
        if (visibleMonth != null) {
            val nextMonth = visibleMonth.plusMonths(1)
            binding.calendarView.smoothScrollToMonth(nextMonth)

            // Only months not yet requested are fetched, so repeated taps do not send duplicate
            // requests.
            if (nextMonth !in loadedMonths) {
                loadedMonths.add(nextMonth)
                fetchHijriDates(nextMonth.monthValue, nextMonth.year)
            }
            // Runs at once with whatever dateMap holds; if the fetch is still pending, the
            // observer refreshes the list again when it arrives.
            refreshEventsForMonth(nextMonth)
        }
    }

    private fun navigateToPreviousMonth() {
        val visibleMonth = binding.calendarView.findFirstVisibleMonth()?.yearMonth
        if (visibleMonth != null) {
            val previousMonth = visibleMonth.minusMonths(1)
            binding.calendarView.smoothScrollToMonth(previousMonth)

            if (previousMonth !in loadedMonths) {
                loadedMonths.add(previousMonth)
                fetchHijriDates(previousMonth.monthValue, previousMonth.year)
            }
            refreshEventsForMonth(previousMonth)
        }
    }

    /**
     * Called again after custom events change, so cells are bound against the current
     * allCustomEvents list.
     */
    internal fun setupDayBinder() {
        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                val today = LocalDate.now()

                // Gregorian date string (dd-MM-yyyy)
                val gregorianDate = "${data.date.dayOfMonth.toString().padStart(2, '0')}-${data.date.monthValue.toString().padStart(2, '0')}-${data.date.year}"

                // A day whose Hijri data has not arrived gets a blank Hijri label, and no built-in
                // event matches it.
                val rawHijri = dateMap[gregorianDate].orEmpty()
                val hijriDayMonth = rawHijri.split("-").take(2).joinToString("-")

                container.dayText.text = data.date.dayOfMonth.toString()
                container.hijriDayText.text = hijriDayMonth

                // Built-in events are matched by Hijri day-month, and custom events by the exact
                // Gregorian string built above.
                val isSpecialDay = allEvents.any { it.date == hijriDayMonth }

                // Check if any custom event matches the full Gregorian date
                val isCustomEvent = allCustomEvents.any { it.date == gregorianDate }

                // Today, a built-in event day and a custom event day all use the same teal
                // highlight with white text.
                if (data.date == today || isSpecialDay || isCustomEvent) {
                    container.view.setBackgroundColor(resources.getColor(R.color.teal, null))
                    container.dayText.setTextColor(resources.getColor(R.color.white, null))
                    container.hijriDayText.setTextColor(resources.getColor(R.color.white, null))
                } else {
                    container.view.setBackgroundColor(resources.getColor(R.color.dayLayoutColor, null))
                    container.dayText.setTextColor(resources.getColor(R.color.black, null))
                    container.hijriDayText.setTextColor(resources.getColor(R.color.teal, null))
                }

                // Leading and trailing days from neighbouring months are kept for layout but made
                // fully transparent.
                container.view.alpha = when (data.position) {
                    DayPosition.MonthDate -> 1f
                    DayPosition.InDate, DayPosition.OutDate -> 0f
                }
            }
        }
        // EndOfRow pads only the last week of each month, so months can have different row counts.
        binding.calendarView.outDateStyle = OutDateStyle.EndOfRow
    }


    /**
     * Builds the Hijri month title from the first and last Gregorian days of the month, since one
     * Gregorian month usually spans two Hijri months.
     */
    private fun updateIslamicMonth(visibleMonth: java.time.YearMonth) {
        val startDate =
            "01-${visibleMonth.monthValue.toString().padStart(2, '0')}-${visibleMonth.year}"
        val endDate = "${visibleMonth.lengthOfMonth()}-${
            visibleMonth.monthValue.toString().padStart(2, '0')
        }-${visibleMonth.year}"

        // The second dash part of the Hijri value is the 1-based Hijri month; missing data gives
        // 0, and the lookup below then returns null.
        val startHijriMonth = dateMap[startDate]?.split("-")?.get(1)?.toIntOrNull() ?: 0
        val endHijriMonth = dateMap[endDate]?.split("-")?.get(1)?.toIntOrNull() ?: 0

        val islamicMonths = listOf(
            "Muharram",
            "Safar",
            "Rabi' al-Awal",
            "Rabi' al-Thani",
            "Jumada al-Awal",
            "Jumada al-Thani",
            "Rajab",
            "Sha'ban",
            "Ramadan",
            "Shawal",
            "Dhul-Qi'dah",
            "Dhul-Hijjah"
        )

        // Index 0 is the first name in the list, so month 9 gives "Ramadan"; an unknown month
        // gives "Loading.....".
        val startMonthName = islamicMonths.getOrNull(startHijriMonth - 1) ?: "Loading....."
        val endMonthName = islamicMonths.getOrNull(endHijriMonth - 1) ?: "Loading....."

        // For example, start month 8 and end month 9 show "Sha'ban - Ramadan", while a month lying
        // within one Hijri month shows a single name.
        if (startMonthName != endMonthName) {
            binding.islamicMonthTextView.text = "$startMonthName - $endMonthName"
        } else {
            binding.islamicMonthTextView.text = startMonthName
        }
    }

    /**
     * Covers both ends of the range and skips months already in loadedMonths, so overlapping
     * ranges from the scroll listener cost no extra requests.
     */
    private fun fetchHijriDatesForRange(startMonth: java.time.YearMonth, endMonth: java.time.YearMonth) {
        showLoadingAnimation()
        var currentMonth = startMonth
        while (currentMonth.isBefore(endMonth) || currentMonth == endMonth) {
            if (currentMonth !in loadedMonths) {
                loadedMonths.add(currentMonth)
                fetchHijriDates(currentMonth.monthValue, currentMonth.year)
            }
            currentMonth = currentMonth.plusMonths(1)
        }
    }

    /**
     * The scrollable range is 100 months on each side, far wider than the Hijri data fetched so
     * far; data for further months is fetched as the user nears the loaded edge.
     */
    private fun setupCalendar(currentMonth: java.time.YearMonth) {
        val startMonth = currentMonth.minusMonths(100)
        val endMonth = currentMonth.plusMonths(100)

        binding.calendarView.setup(startMonth, endMonth, firstDayOfWeekFromLocale())
        binding.calendarView.scrollToMonth(currentMonth)

        // Before any month is loaded, both bounds fall back to the month the calendar started on.
        binding.calendarView.monthScrollListener = { newMonth ->
            val lastLoadedMonth = loadedMonths.maxOrNull() ?: currentMonth
            val firstLoadedMonth = loadedMonths.minOrNull() ?: currentMonth

            if (newMonth.yearMonth.isAfter(lastLoadedMonth.minusMonths(3))) {
                // Reaching within three months of the last loaded month loads the next 12; for
                // example, with data through September, scrolling to July loads October through
                // next September.
                fetchHijriDatesForRange(lastLoadedMonth.plusMonths(1), lastLoadedMonth.plusMonths(12))
            } else if (newMonth.yearMonth.isBefore(firstLoadedMonth.plusMonths(3))) {
                fetchHijriDatesForRange(firstLoadedMonth.minusMonths(12), firstLoadedMonth.minusMonths(1))
            }

            refreshEventsForMonth(newMonth.yearMonth)
        }
    }

    /**
     * Each call shows the loading view, so the calendar stays hidden until the observer gets the
     * next response.
     */
    private fun fetchHijriDates(month: Int, year: Int) {
        showLoadingAnimation()
        calendarViewModel.fetchHijriCalendar(
            month,
            year,
            calendarMethod,
            adjustment
        )
    }

    /**
     * Month titles use the English enum name made title-case, for example MARCH becomes "March
     * 2025".
     */
    private fun setupMonthHeader() {
        binding.calendarView.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    val monthName =
                        data.yearMonth.month.name.lowercase()
                            .replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(
                                    Locale.getDefault()
                                ) else it.toString()
                            }
                    container.monthTextView.text = "$monthName ${data.yearMonth.year}"

                    // Weekday titles start from the locale's first day, the same day passed to
                    // setup, so headers line up with the day columns.
                    val daysOfWeek = daysOfWeek(firstDayOfWeekFromLocale())
                    container.view.findViewById<ViewGroup>(R.id.titlesContainer).children.forEachIndexed { index, view ->
                        (view as TextView).text = daysOfWeek[index].getDisplayName(
                            TextStyle.SHORT,
                            Locale.getDefault()
                        )
                    }
                }
            }
    }

    /**
     * Reads the asset on every call, and the observer calls it after each month response.
     */
    private fun loadCalendarEvents(): List<CalendarEvent> {
        val jsonString = assets.open("events.json").bufferedReader().use { it.readText() }
        val eventListType = object : com.google.gson.reflect.TypeToken<List<CalendarEvent>>() {}.type
        val events: List<CalendarEvent> = Gson().fromJson(jsonString, eventListType)

        // Gregorian dates are searched only in the visible month's year, so an event gets the date
        // of its occurrence in that year.
        val visibleMonth = binding.calendarView.findFirstVisibleMonth()?.yearMonth ?: java.time.YearMonth.now()
        val currentYear = visibleMonth.year

        // Each event takes the first dateMap key, in insertion order, whose Hijri day-month equals
        // the event date, or an empty string if none is loaded yet.
        return events.map { event ->
            val matchedGregorianDate = dateMap.entries.find {
                it.value.split("-").take(2).joinToString("-") == event.date &&
                        it.key.split("-").last().toInt() == currentYear
            }?.key ?: ""

            // copy keeps every other field and replaces only gregorianDate, so the asset data is
            // left as read.
            event.copy(gregorianDate = matchedGregorianDate)
        }
    }

}
