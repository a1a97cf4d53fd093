/*
 * Robolectric tests of the dashboard's Qibla compass. Shadow accelerometer and magnetometer
 * sensors feed synthetic readings for a flat phone at a chosen heading. The tests check the
 * heading label, dial rotation, Kaaba icon placement, alignment colour and one-shot vibration. The
 * Dashboard helper onboards with location on and moves the device to a coordinate, so bearings to
 * the Kaaba are checked from several cities. The theme tests step through dial artwork and the
 * highlighter row, with ad slots for unpaid users and none for paid ones.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.MainActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.UserApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowVibrator
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class CompassTest {
    private val sensors get() = Dashboard.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Both sensors are registered with the sensor manager in setUp, before any screen launches, so
     * the compass finds them when it starts listening.
     */
    private val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppDriver.startServers()
        Dashboard.onboardedWithLocationOn()
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetometer)
    }

    @After
    fun tearDown() {
        // The flag is static on UserApplication, so it is cleared for the tests that do not set
        // it.
        UserApplication.show_native_add_in_compass = false
    }

    private fun open(latitude: Double = 51.5074, longitude: Double = -0.1278) {
        main = AppDriver.launch(MainActivity::class.java)
        Dashboard.moveTo(latitude, longitude)
        // Gives the new location fix time to reach the compass before any readings are sent.
        AppDriver.idle(300)
    }

    /** Lays the phone flat with its top towards [heading] (degrees from magnetic north) until the filters settle. */
    private fun turnTo(heading: Double) {
        val h = Math.toRadians(heading)
        // 120 identical readings let the app's filtering settle on the heading.
        repeat(120) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).setTimestamp(1).build())
            // Gravity along z means the phone lies flat. The horizontal field (−20 sin h, 20 cos
            // h) points along the phone's y axis at h = 0; at h = 90° it gives (−20, 0), north to
            // the left, so the top faces east.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer,
                floatArrayOf((-20 * sin(h)).toFloat(), (20 * cos(h)).toFloat(), -40f)).setTimestamp(1).build())
        }
    }

    private val compass get() = main.findViewById<View>(R.id.incldeCompass)
    private val degree get() = compass.findViewById<TextView>(R.id.tvDegree)
    private val dial get() = compass.findViewById<ImageView>(R.id.ivCompass)
    /**
     * Alignment is detected only by the degree text turning yellow.
     */
    private val aligned get() = degree.currentTextColor == ContextCompat.getColor(main, R.color.textYellow)

    /** The bearing the Kaaba icon sits at on the dial, clockwise from the phone's top. */
    private fun kaabaIconBearing(): Double {
        val icon = compass.findViewById<View>(R.id.ivKaaba)
        assertTrue(dial.width > 0)
        // Screen y grows downward, so atan2(x, −y) measures clockwise from the top, e.g.
        // translation (10, −10) gives 45°. Adding 360 and taking the remainder maps negative
        // angles into 0–360.
        return (Math.toDegrees(atan2(icon.translationX.toDouble(), -icon.translationY.toDouble())) + 360) % 360
    }

    @Test
    fun sensorsTurnTheDialTowardsTheKaabaAndTheAlignedPhoneVibratesOnce() {
        open() // London: the Qibla is at 118.99°
        assertTrue(shadowOf(sensors).hasListener(main, accelerometer) && shadowOf(sensors).hasListener(main, magnetometer))

        turnTo(10.0)
        assertEquals("N 10.0°", degree.text.toString())
        // Dial and icon sit at the Qibla minus the heading: 118.99 − 10 = 108.99° from the phone's
        // top.
        assertEquals(118.99 - 10.0, kaabaIconBearing(), 0.1)
        assertEquals(118.99 - 10.0, dial.rotation.toDouble(), 0.5)
        assertFalse(aligned)
        assertEquals(0L, shadowOf(main.getSystemService(android.os.Vibrator::class.java)).milliseconds)

        turnTo(119.0)
        assertEquals("SE 119.0°", degree.text.toString())
        assertTrue(aligned)
        // Entering alignment vibrates once for 500 ms; after the reset, staying within 5° does not
        // vibrate again.
        assertEquals(500L, shadowOf(main.getSystemService(android.os.Vibrator::class.java)).milliseconds)
        ShadowVibrator.reset()
        turnTo(122.0) // still within 5°: no second vibration
        assertTrue(aligned)
        assertEquals(0L, shadowOf(main.getSystemService(android.os.Vibrator::class.java)).milliseconds)
        turnTo(130.0)
        assertFalse(aligned)

        main.findViewById<View>(R.id.quranLayout).performClick() // leaving the tab releases the sensors
        assertFalse(shadowOf(sensors).hasListener(main))
        // Returning to the Qibla tab registers the listeners again and shows the compass.
        main.findViewById<View>(R.id.qiblaLayout).performClick()
        assertTrue(shadowOf(sensors).hasListener(main, magnetometer))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.compassLayoutDashboarsd).visibility)
    }

    @Test
    fun theKaabaBearingIsTheGreatCircleBearingFromEachContinent() {
        open(40.7128, -74.0060) // New York
        turnTo(0.5)
        // From New York the icon sits at 58.48 − 0.5 = 57.98°.
        assertEquals(58.48 - 0.5, kaabaIconBearing(), 0.1)
        turnTo(58.5)
        assertTrue(aligned)

        AppDriver.idle(10000) // the next fix comes with the next 10-s update
        Dashboard.moveTo(-6.2088, 106.8456) // Jakarta
        AppDriver.idle(100)
        turnTo(0.5)
        // From Jakarta the icon sits at 295.15 − 0.5 = 294.65°, and at a heading of 292° the phone
        // is about 3° off, inside the window.
        assertEquals(295.15 - 0.5, kaabaIconBearing(), 0.1)
        assertFalse(aligned)
        turnTo(292.0)
        assertTrue(aligned)
    }

    @Test
    fun aQiblaNearNorthIsAlignedOnBothSidesOfNorth() {
        open(-4.0435, 39.6682) // Mombasa: the Qibla is at about 0.3°
        // Alignment wraps across north: 359.5° is 0.8° off and 4° is 3.7° off, both inside, while
        // 354° (6.3° off) and 6° (5.7° off) fall outside.
        for (heading in listOf(359.5, 357.0, 2.0, 4.0)) {
            turnTo(heading)
            assertTrue("$heading°", aligned)
        }
        for (heading in listOf(354.0, 6.0)) {
            turnTo(heading)
            assertFalse("$heading°", aligned)
        }
    }

    @Test
    fun theDegreeTextNamesTheDirectionOnEachSideOfTheSectorEdges() {
        open()
        // Headings lie just either side of each 45° sector edge, e.g. 22.4 is N and 22.6 is NE, so
        // N ends at 22.5; the label keeps one decimal.
        val expected = linkedMapOf(22.4 to "N", 22.6 to "NE", 67.4 to "NE", 67.6 to "E", 157.4 to "SE", 157.6 to "S",
            202.6 to "SW", 247.6 to "W", 292.6 to "NW", 337.4 to "NW", 337.6 to "N", 350.0 to "N")
        for ((heading, name) in expected) {
            turnTo(heading)
            assertEquals("$name %.1f°".format(heading), degree.text.toString())
        }
    }

    @Test
    fun themesStepForwardAndBackAcrossBothEndsWithAdSlotsForUnpaidUsers() {
        UserApplication.show_native_add_in_compass = true
        open()
        fun step(id: Int): Pair<Int, Int?> {
            compass.findViewById<View>(id).performClick()
            AppDriver.idle(600) // the dial fades out and back in
            // Collects which of the seven highlighters are lit; an ad slot shows no dial and at
            // most one highlighter.
            val lit = (1..7).filter { highlighter(it).visibility == View.VISIBLE }
            // A hidden dial is reported as 0.
            return if (dial.visibility != View.VISIBLE) 0 to lit.singleOrNull() else dialArt() to lit.single()
        }
        assertEquals(R.drawable.layout07 to 7, step(R.id.previousCompass)) // from the first theme back to the last (step 10)
        assertEquals(R.drawable.layout02 to 1, step(R.id.nextCompass))
        assertEquals(R.drawable.layout01 to 2, step(R.id.nextCompass))
        assertEquals(0 to null, step(R.id.nextCompass)) // step 3 is an ad slot (the stand-in never fills it): no dial
        assertEquals(View.GONE, compass.findViewById<View>(R.id.ivKaaba).visibility)
        assertEquals(R.drawable.layout03 to 3, step(R.id.nextCompass))
        // Theme tiles jump straight to a dial without passing any ad slot.
        assertEquals(R.drawable.layout05 to 5, step(R.id.theme5Layout)) // a theme tile picks its dial directly
        assertEquals(R.drawable.layout004 to 4, step(R.id.theme4Layout))
    }

    @Test
    fun aPaidUserStepsThroughTheSevenThemesWithoutAdSlots() {
        UserApplication.show_native_add_in_compass = true
        MySharedPreference(Dashboard.app).SubscribeApp(true)
        open()
        fun step(id: Int): Int {
            compass.findViewById<View>(id).performClick()
            AppDriver.idle(600)
            // The native ad view stays hidden on every step for a paid user.
            assertEquals(View.GONE, compass.findViewById<View>(R.id.nativeADDQibla).visibility)
            return dialArt()
        }
        assertEquals(R.drawable.layout07, step(R.id.previousCompass))
        assertEquals(R.drawable.layout06, step(R.id.previousCompass))
        assertEquals(R.drawable.layout07, step(R.id.nextCompass))
        assertEquals(R.drawable.layout02, step(R.id.nextCompass))
        assertEquals(R.drawable.layout01, step(R.id.nextCompass))
        // Without ad slots, layout01 leads straight to layout03, where an unpaid user meets an ad
        // step first.
        assertEquals(R.drawable.layout03, step(R.id.nextCompass))
    }

    /**
     * Highlighter n is the nth of the seven views, counted from 1.
     */
    private fun highlighter(n: Int) = compass.findViewById<View>(
        listOf(R.id.highlighter1, R.id.highlighter2, R.id.highlighter3, R.id.highlighter4, R.id.highlighter5,
            R.id.highlighter6, R.id.highlighter7)[n - 1])

    /**
     * Dial art is identified by the drawable resource its background was created from.
     */
    private fun dialArt(): Int = shadowOf(dial.background).createdFromResId
}
