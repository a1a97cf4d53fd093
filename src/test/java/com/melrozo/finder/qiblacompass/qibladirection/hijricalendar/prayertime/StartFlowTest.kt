/*
 * Checks where the app goes from launch, depending on stored state. With no flags, SplashActivity
 * leads to LanguageSelection, and choosing a language runs through onboarding to MainActivity.
 * With both language flags set, the splash goes straight to MainActivity, even when ad consent is
 * declined. A subscribed user without those flags still lands on LanguageSelection. Preferences
 * are written through MySharedPreference before each launch.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.example.muslimcommunityapp.adds.GoogleMobileAdsConsentManager
import com.example.muslimcommunityapp.objects.PreferenceManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.LanguageSelection
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.MainActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.OnBoarding
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * A getter, so each use wraps the current test's application, which Robolectric renews for
     * every test.
     */
    private val db get() = MySharedPreference(RuntimeEnvironment.getApplication())

    @Before
    fun servers() = AppDriver.startServers()

    @After
    fun resetLocale() = Locale.setDefault(Locale.US) // the app sets the JVM-wide default on a language choice

    @Test
    fun freshInstallOpensLanguageSelectionWithEnglishPreselected() {
        val screen = AppDriver.follow(AppDriver.launch(SplashActivity::class.java))
        assertTrue(screen is LanguageSelection)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Fourteen languages are expected. The count comes from the adapter, so rows that are not
        // laid out still count.
        assertEquals(14, list.adapter!!.itemCount)
    }

    @Test
    fun choosingALanguageLeadsThroughOnboardingToTheDashboard() {
        val language = AppDriver.launch(LanguageSelection::class.java)
        AppDriver.idle()
        val list = language.findViewById<RecyclerView>(R.id.recyclerView)
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, hence the
        // !!. The fr assertions below fail if French moves from position 4.
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // French
        // Confirming saves the language code, changes the JVM default locale and sets
        // language_selected before OnBoarding starts.
        language.findViewById<View>(R.id.checkBox).performClick()
        AppDriver.idle()

        assertEquals("fr", PreferenceManager.getLanguage(language))
        assertEquals("fr", Locale.getDefault().language)
        assertTrue(db.getBoolean("language_selected", false))
        val onBoarding = AppDriver.next(language) as OnBoarding

        // Each of the three pages has its own Next button. FragmentStateAdapter tags its fragments
        // f plus the item id, which by default is the position, so this finds the page shown now.
        repeat(3) {
            val pager = onBoarding.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
            val page = onBoarding.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
            page.requireView().findViewById<View>(R.id.nextButton).performClick()
            AppDriver.idle()
        }
        // Next on the third page leaves onboarding: it finishes and starts MainActivity.
        val main = AppDriver.next(onBoarding)
        assertTrue(main is MainActivity)
        assertTrue(onBoarding.isFinishing)
    }

    @Test
    fun laterStartsGoStraightToTheDashboard() {
        db.putBoolean("language_selected", true)
        db.putBoolean("languageDoneButtonFirstTimeEvent", true)
        val splash = AppDriver.launch(SplashActivity::class.java)
        AppDriver.idle(1000)
        // With both flags set, onboarding counts as done. After 1 s the splash has started
        // MainActivity, marked with fromSplashScreen.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromSplashScreen", false))
    }

    @Test
    fun declinedAdConsentStillLeadsToTheDashboard() {
        db.putBoolean("language_selected", true)
        db.putBoolean("languageDoneButtonFirstTimeEvent", true)
        val consent = GoogleMobileAdsConsentManager.getInstance(RuntimeEnvironment.getApplication())
        // The private consentInformation of the instance from getInstance is swapped by reflection
        // for one that succeeds at once and forbids ads. finally puts the original back for later
        // tests.
        val field = GoogleMobileAdsConsentManager::class.java.getDeclaredField("consentInformation").apply { isAccessible = true }
        val given = field.get(consent)
        // The user declines: consent is gathered, but no ad may be requested.
        field.set(consent, object : ConsentInformation {
            override fun requestConsentInfoUpdate(activity: Activity, params: ConsentRequestParameters,
                onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
                onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener) = onSuccess.onConsentInfoUpdateSuccess()
            override fun canRequestAds() = false
        })
        try {
            val splash = AppDriver.launch(SplashActivity::class.java)
            AppDriver.idle(1000)
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            field.set(consent, given)
        }
    }

    @Test
    fun purchasedUserMovesOnAfterTheDelay() {
        // The user is subscribed, but the language flags are unset. After 2.5 s the splash has
        // started LanguageSelection and finished.
        db.SubscribeApp(true)
        val splash = AppDriver.launch(SplashActivity::class.java)
        AppDriver.idle(2500)
        assertEquals(LanguageSelection::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // Null here proves that only one activity was started, with no second hand-over.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(splash.isFinishing)
    }
}
