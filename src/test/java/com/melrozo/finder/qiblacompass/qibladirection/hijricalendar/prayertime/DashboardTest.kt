/*
 * Robolectric tests of the main dashboard. They check the clock, the Hijri date, the city, the
 * current and next prayer with its countdown, the tab tiles and the intents those tiles start.
 * PlacesGeocoder answers address lookups from a static list that each test fills, and setUp clears
 * that list first. The Dashboard helpers put the app in a launchable state: onboarding flags,
 * granted permissions, location on and a reset location singleton. They also feed simulated GPS
 * fixes and move the default time zone so the device clock reads a chosen time. A test must call
 * clockAt before launching or before calling updatePrayerTimesUI, and tearDown restores the saved
 * zone afterwards.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.gson.JsonParser
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.MainActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.SplashActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.UserApplication
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.model.PrayerTime
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils.LocationManagerSingleton
import localapi.PrayerApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.chrono.HijrahDate
import java.time.temporal.ChronoField
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/** The device's geocoder, answering from the places a test names (Robolectric's own answers only per instance). */
@Implements(Geocoder::class)
class PlacesGeocoder {
    /**
     * Returns the stored places that lie within 0.05 degrees of the query on both axes, in the
     * order they were added, and at most maxResults of them. It returns an empty list when none
     * match. For example, a place at longitude 30.0 answers a query at 30.04 but not one at 30.06.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.filter { abs(it.latitude - latitude) < 0.05 && abs(it.longitude - longitude) < 0.05 }.take(maxResults)

    companion object {
        // Lives in the companion, so every Geocoder instance and every test in the JVM shares this
        // one list.
        val places = mutableListOf<Address>()
    }
}

/** What the dashboard and compass tests share: an onboarded user who allowed location, and a device clock/place. */
object Dashboard {
    /**
     * Read afresh on each access, because Robolectric gives each test a new application and a
     * cached one would belong to an earlier test.
     */
    val app: Context get() = RuntimeEnvironment.getApplication()
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Order matters here: preferences, then permissions, then location switches, then the
     * singleton reset, and all of it before any activity is launched.
     */
    fun onboardedWithLocationOn() {
        MySharedPreference(app).putBoolean("language_selected", true)
        MySharedPreference(app).putBoolean("languageDoneButtonFirstTimeEvent", true)
        // Granted on the application's shadow, so permission checks pass without any dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS
        )
        // Both the global location switch and the GPS provider are turned on, because moveTo
        // delivers its fixes through GPS_PROVIDER.
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The singleton lives as long as the JVM: drop the client and fix an earlier test's application left in it.
        for (name in listOf("fusedLocationClient", "locationCallback", "lastLocation", "locationUpdateCallback")) {
            // set(null, ...) only works on static fields. getDeclaredField throws if any of these
            // names is missing, which fails every test at setup.
            LocationManagerSingleton::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        AppDriver.idle(100) // lets UserApplication take its Remote Config switches before a test sets one
    }

    fun moveTo(latitude: Double, longitude: Double) {
        // Wall time and elapsed-realtime are both stamped as now, so the fix reads as current. It
        // has 5 m accuracy.
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    /** Sets the device's time zone so that its clock reads [local] now (to the minute); returns the offset in minutes. */
    fun clockAt(local: LocalTime): Int {
        val second = LocalTime.now(ZoneOffset.UTC).second
        // Near the end of a minute, waits until just past the next one. At second 57 it sleeps (61
        // - 57) = 4 s and lands around second 1. This keeps the offset computed here and the app's
        // later reading of the clock in the same minute.
        if (second >= 55) Thread.sleep((61L - second) * 1000) // keep clear of the minute's turn
        val utc = LocalTime.now(ZoneOffset.UTC)
        var offset = (local.hour * 60 + local.minute) - (utc.hour * 60 + utc.minute)
        // Folds the difference into -720..719 minutes. Wanting 01:00 at UTC 23:30 gives 60 - 1410
        // = -1350, then floorMod(-630, 1440) = 810, and 810 - 720 = +90.
        offset = Math.floorMod(offset + 720, 1440) - 720
        // Builds a custom zone ID such as "GMT+01:30" or "GMT-09:30", which every later
        // LocalDate.now() and Date formatting in the JVM then uses.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%s%02d:%02d".format(if (offset < 0) "-" else "+", abs(offset) / 60, abs(offset) % 60)))
        return offset
    }

    /**
     * Checks the condition before each round, so a condition that is already true returns at once.
     * Otherwise it asserts the deadline before idling, and fails with the given description once
     * 20 s have passed.
     */
    fun waitUntil(what: String, timeoutMillis: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            AppDriver.idle(100)
            Thread.sleep(50)
        }
    }

    fun text(main: MainActivity, id: Int): String = main.findViewById<TextView>(id).text.toString()
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class DashboardTest {
    /**
     * Taken when the instance is built, which JUnit does once per test method, so it is the zone
     * from before clockAt runs.
     */
    private val savedZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        AppDriver.startServers()
        // Cleared before onboarding, so no place from an earlier test answers this test's lookups.
        PlacesGeocoder.places.clear()
        Dashboard.onboardedWithLocationOn()
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(savedZone)
        // show_inter_on_any_click is static on UserApplication and the tabs test sets it to true,
        // so it is put back for the next test.
        UserApplication.show_inter_on_any_click = false
    }

    @Test
    fun fromTheStartTheDashboardShowsClockHijriDateCityAndTheNextPrayerForThePlace() {
        // On the equator, at the longitude whose solar time matches a clock that reads 14:00: Dhuhr has begun, Asr is next.
        val offset = Dashboard.clockAt(LocalTime.of(14, 0))
        // The sun crosses 1 degree of longitude every 4 minutes, so a zone offset of +120 minutes
        // matches longitude 30, whose solar noon falls near 12:00 on that clock. An offset of -570
        // gives longitude -142.5.
        val longitude = offset / 4.0
        // Placed at the very point that moveTo reports, well inside the geocoder's 0.05-degree
        // match.
        PlacesGeocoder.places += Address(Locale.US).apply { locality = "Equatoria"; latitude = 0.0; this.longitude = longitude }
        // before and after bracket the run, so the displayed minute may be either one if the
        // minute turns during the test.
        val before = Date()

        val main = AppDriver.follow(AppDriver.launch(SplashActivity::class.java)) as MainActivity
        // The fix comes after launch. The prayer and city texts fill only once it arrives, which
        // is why the two waits follow.
        Dashboard.moveTo(0.0, longitude)
        Dashboard.waitUntil("the next prayer") { Dashboard.text(main, R.id.nextPrayerName).isNotEmpty() }
        Dashboard.waitUntil("the city") { Dashboard.text(main, R.id.locationText) == "Equatoria" }
        val after = Date()

        assertEquals("Dhuhr", Dashboard.text(main, R.id.prayerNameText))
        assertEquals("Asr", Dashboard.text(main, R.id.nextPrayerName))
        assertEquals("Dhuhr", Dashboard.text(main, R.id.prayerNameTextQibla))
        // The countdown is the time left until the Asr the prayer API serves for this place and day.
        val day = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(before)
        // Asks the local API directly with these query parameters. The second element of the
        // returned pair is the JSON body.
        val served = PrayerApi.handle("timings/$day", mapOf("latitude" to "0.0", "longitude" to "$longitude",
            "method" to "0", "school" to "0", "calendarMethod" to "MATHEMATICAL", "adjustment" to "0")).second
        val asr = JsonParser.parseString(served).asJsonObject["data"].asJsonObject["timings"].asJsonObject["Asr"].asString
        val hm = SimpleDateFormat("HH:mm", Locale.US)
        val expected = listOf(before, after).map {
            // floorMod keeps the gap non-negative across midnight. For Asr at 15:10 and a clock at
            // 14:00 the gap is 70, shown as "01:10". For Asr at 00:10 and a clock at 23:50, -1420
            // becomes 20.
            val left = Math.floorMod(minutes(asr) - minutes(hm.format(it)), 1440)
            "%02d:%02d".format(left / 60, left % 60)
        }
        assertTrue(Dashboard.text(main, R.id.countdownText) in expected)

        // Uses "hh", the 12-hour form, because the AM/PM marker sits in its own view, checked
        // next.
        val clock = listOf(before, after).map { SimpleDateFormat("hh:mm", Locale.US).format(it) }
        assertTrue(Dashboard.text(main, R.id.timeText) in clock)
        assertEquals("PM", Dashboard.text(main, R.id.ampmText))
        // LocalDate.now() reads the zone that clockAt set, so this is the same day the app sees.
        // Only the day and the year are checked, not the month name.
        val hijri = HijrahDate.from(LocalDate.now())
        val date = Dashboard.text(main, R.id.dateText)
        assertTrue(date, date.startsWith("%02d ".format(hijri.get(ChronoField.DAY_OF_MONTH))))
        assertTrue(date, date.endsWith(" ${hijri.get(ChronoField.YEAR_OF_ERA)}"))
        assertTrue(AppDriver.visibleTexts(main).containsAll(listOf("Equatoria", "Dhuhr", "Asr")))
    }

    @Test
    fun tabsSwitchTheTilesAndEveryTilePassesTheAdGateIntoItsScreenWithItsExtras() {
        val main = AppDriver.launch(MainActivity::class.java)
        Dashboard.moveTo(51.5074, -0.1278)
        AppDriver.idle(300)
        UserApplication.show_inter_on_any_click = true // every tap goes through the interstitial stand-in

        // linkedMapOf and mapOf both keep insertion order. Tabs are tapped in this order, and each
        // inner map's key order must equal the tiles' order on screen.
        val tabs = linkedMapOf(
            R.id.quranLayout to ("Quran" to mapOf("Audio Quran" to "AudioQuranReciterListActivity", "Juz Index" to "HolyQuran",
                "Surah Index" to "HolyQuran", "Quran Info" to "HolyQuranInfo")),
            R.id.duaLayout to ("Duas" to mapOf("Categories" to "DuaActivity", "Azkaar" to "DuaAndAzkaar",
                "Tasbeeh Counter" to "TasbeehCounter", "99 Names of Allah" to "NamesOfAllah")),
            R.id.halalLayout to ("Halal" to mapOf("Halal Product Finder" to "HalalQRScanning",
                "Calorie Counter" to "CalorieCounter", "Islamic Quiz" to "IslamicQuiz")),
            R.id.prayerLayout to ("Prayer" to mapOf("Ramadan Planner" to "RamadanPlanner", "Islamic Calendar" to "IslamicCalender",
                "Prayer Timings" to "PrayerTimes", "Configuration" to "PrayerConfiguration")),
        )
        for ((tab, expected) in tabs) {
            main.findViewById<View>(tab).performClick()
            AppDriver.idle(300)
            // The compass block stays hidden on every tab, not only on the first.
            assertEquals(View.GONE, main.findViewById<View>(R.id.compassLayoutDashboarsd).visibility)
            assertEquals(expected.first, Dashboard.text(main, R.id.headingText))
            assertEquals(expected.second.keys.toList(), tiles(main).map { it.second })
            for ((title, screen) in expected.second) {
                // tiles() is read again before each tap, so the current child views are used.
                tiles(main).first { it.second == title }.first.performClick()
                AppDriver.idle(300)
                // nextStartedActivity removes the intent from the shadow's queue, so each tap's
                // intent is read exactly once. A missing one makes the next line throw.
                val intent = shadowOf(main).nextStartedActivity
                // The class name is cut after "prayertime.", so the expected "activities.X"
                // matches. The title is the failure message.
                assertEquals(title, "activities.$screen", intent.component!!.className.substringAfter("prayertime."))
                when (title) {
                    "Juz Index" -> assertEquals("juz", intent.getStringExtra("viewType"))
                    "Surah Index" -> assertEquals("surah", intent.getStringExtra("viewType"))
                    "Prayer Timings" -> {
                        assertEquals(51.5074, intent.getDoubleExtra("latitude", 0.0), 1e-9)
                        assertEquals(-0.1278, intent.getDoubleExtra("longitude", 0.0), 1e-9)
                        // The city extra must equal whatever the location text shows at that
                        // moment.
                        assertEquals(Dashboard.text(main, R.id.locationText), intent.getStringExtra("cityName"))
                    }
                }
            }
        }
    }

    @Test
    fun currentAndNextPrayerFollowTheClockAcrossMidnight() {
        val main = AppDriver.launch(MainActivity::class.java)
        // One fixed day. Isha runs from 19:45 to 00:12, past midnight, and Sunrise starts and ends
        // at 06:30.
        val day = listOf(
            PrayerTime("Fajr", "05:10", "06:30"), PrayerTime("Sunrise", "06:30", "06:30"),
            PrayerTime("Dhuhr", "12:15", "15:40"), PrayerTime("Asr", "15:40", "18:20"),
            PrayerTime("Maghrib", "18:20", "19:45"), PrayerTime("Isha", "19:45", "00:12"),
        ).associateBy { it.name }
        // Sets the clock, then calls updatePrayerTimesUI directly, which bypasses location and the
        // API. It returns the current prayer, the next prayer and the countdown.
        fun at(hour: Int, minute: Int): List<String> {
            Dashboard.clockAt(LocalTime.of(hour, minute))
            main.updatePrayerTimesUI(day)
            return listOf(R.id.prayerNameText, R.id.nextPrayerName, R.id.countdownText).map { Dashboard.text(main, it) }
        }
        // 10 minutes to midnight plus 05:10 gives 05:20 until Fajr.
        assertEquals(listOf("Isha", "Fajr", "05:20"), at(23, 50)) // Isha runs on past 00:00; Fajr is tomorrow's
        assertEquals(listOf("Isha", "Fajr", "05:05"), at(0, 5))
        // Isha ended at 00:12, and 00:20 to 05:10 is 04:50.
        assertEquals(listOf("No current prayer", "Fajr", "04:50"), at(0, 20)) // after the night's midpoint
        assertEquals(listOf("Fajr", "Sunrise", "00:01"), at(6, 29))
        // 07:10 to 12:15 is 05:05.
        assertEquals(listOf("No current prayer", "Dhuhr", "05:05"), at(7, 10)) // between sunrise and Dhuhr
        assertEquals(listOf("Maghrib", "Isha", "01:25"), at(18, 20)) // a prayer begins on its own minute
    }

    /**
     * Expects "HH:mm" with two-digit fields, so "15:40" becomes 940.
     */
    private fun minutes(hhmm: String) = hhmm.substring(0, 2).toInt() * 60 + hhmm.substring(3, 5).toInt()

    /** The tiles on screen, each as (its view, its title). */
    private fun tiles(main: MainActivity): List<Pair<View, String>> {
        val grid = main.findViewById<RecyclerView>(R.id.mainActivityRecyclerView)
        // childCount counts only attached children, so tiles scrolled out of view are not
        // returned.
        return (0 until grid.childCount).map { grid.getChildAt(it) }
            .map { it to it.findViewById<TextView>(R.id.txtHeading).text.toString() }
    }
}
