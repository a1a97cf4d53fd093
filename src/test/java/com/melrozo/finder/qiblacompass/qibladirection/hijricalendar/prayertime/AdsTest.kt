/*
 * Robolectric test of the back-press interstitial. Reflection resets BaseActivity's static
 * counters before each test. The test then opens Premium from Settings four times and presses back
 * each time. Only the fourth press shows a loading dialog, and that screen finishes only after the
 * ad load ends without an ad.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.view.View
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.BaseActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.PremiumActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The ad wrappers over the Google Mobile Ads stand-in: no ad fills, and every screen goes on. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    /**
     * BaseActivity copies the back-press switches from UserApplication once per process, whenever its
     * class first loads, and counts presses across screens: set them as Remote Config would.
     */
    @Before
    fun backPressInterstitialAfterThreePresses() {
        // Writes a private static field by name with a null receiver; a renamed or non-static
        // field makes the setup throw.
        fun set(name: String, value: Any) =
            BaseActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
        set("backPressCounter", 0)
        set("remoteConfigNumberOfClickForBackPress", 3)
        set("showBackPressAddOrNot", true)
    }

    @Test
    fun theFourthBackPressTriesAnInterstitialThenGoesBack() {
        val settings = AppDriver.launch(SettingsActivity::class.java)
        // Presses one to three each finish the screen at once with no dialog showing, because
        // three presses have to pass before an interstitial is tried.
        repeat(3) {
            settings.findViewById<View>(R.id.goButton).performClick()
            val premium = AppDriver.next(settings) as PremiumActivity
            premium.onBackPressedDispatcher.onBackPressed()
            assertTrue(premium.isFinishing)
            assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        }
        settings.findViewById<View>(R.id.goButton).performClick()
        val premium = AppDriver.next(settings) as PremiumActivity
        premium.onBackPressedDispatcher.onBackPressed()
        // The fourth press shows the loading dialog instead of finishing the screen straight away.
        val loading = ShadowDialog.getShownDialogs().single { it.isShowing }
        assertEquals("Loading", ShadowDialog.getLatestDialog().let { org.robolectric.Shadows.shadowOf(it).title })
        assertFalse(premium.isFinishing)

        AppDriver.idle() // the stand-in reports no fill
        assertFalse(loading.isShowing)
        assertTrue(premium.isFinishing)
    }
}
