/*
 * Runs Robolectric tests from an onboarded state set up before each one, opening MainActivity
 * through dashboard(), which drains what it starts on its own so later checks see only intents
 * caused by clicks. Rows and buttons are judged by the intents they start, and dialogs are found
 * through ShadowDialog. trapExit turns the exit screen's process exit into a returned status, and
 * Glide's global state is torn down after each test.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.ExitActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.LanguageSelection
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.MainActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.PremiumActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings rows, and the dashboard's back handling: rating dialog, then the exit screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * These are getters, not stored values, because Robolectric gives each test a new application
     * and each use reads the current one. Both store links derive from its package name.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = "market://details?id=${app.packageName}"
    private val playPage get() = "https://play.google.com/store/apps/details?id=${app.packageName}"

    @Before
    fun onboarded() {
        AppDriver.startServers()
        // These two keys are the ones StartFlowTest sets before it expects the splash to go
        // straight to MainActivity. Each call builds a new MySharedPreference over the same
        // application.
        MySharedPreference(app).putBoolean("language_selected", true)
        MySharedPreference(app).putBoolean("languageDoneButtonFirstTimeEvent", true)
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS,
        )
    }

    /**
     * Glide holds process-wide state, and tearing it down keeps one test's image loads out of the
     * next.
     */
    @After
    fun glide() = Glide.tearDown()

    private fun dashboard(): MainActivity {
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.idle()
        // nextStartedActivity removes one intent per call and returns null once none is left, so
        // this empty loop drains them all.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main
    }

    /**
     * getShownDialogs keeps dialogs that were already dismissed, hence the isShowing filter.
     * single then fails unless exactly one dialog is open.
     */
    private fun shownDialog(): Dialog = ShadowDialog.getShownDialogs().single { it.isShowing }

    @Test
    fun menuIconOpensSettingsWhoseRowsEachDoTheirJob() {
        val main = dashboard()
        main.findViewById<View>(R.id.boxicon3).performClick()
        val settings = AppDriver.next(main) as SettingsActivity
        // Clicks a row and pops the intent it started. A row that starts nothing fails here, since
        // the platform value is returned as non-null Intent.
        fun open(id: Int): Intent {
            settings.findViewById<View>(id).performClick()
            return shadowOf(settings).nextStartedActivity
        }
        assertTrue(AppDriver.visibleTexts(settings).containsAll(listOf("Settings", "Language", "Rate Us", "More Apps")))

        for (premiumRow in listOf(R.id.goButton, R.id.adFreeExperiance)) {
            settings.findViewById<View>(premiumRow).performClick()
            assertTrue(AppDriver.next(settings) is PremiumActivity)
        }
        settings.findViewById<View>(R.id.languageLayout).performClick()
        assertTrue(AppDriver.next(settings) is LanguageSelection)
        assertEquals("https://help.example/how-to-use", open(R.id.howtouseLayout).dataString)
        assertEquals("https://privacy.example/privacy-policy", open(R.id.privacyLayout).dataString)
        assertEquals("https://apps.example/more-apps", open(R.id.moreLayout).dataString)
        open(R.id.rateUsLayout).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(store, it.dataString)
        }
        // Rate Us above opens the market link directly as ACTION_VIEW. Share instead wraps its
        // send intent in a chooser under EXTRA_INTENT, and its text is the web link.
        val share = open(R.id.shareLayout)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(playPage, sent.getStringExtra(Intent.EXTRA_TEXT))

        settings.findViewById<View>(R.id.backArrow).performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun firstBackShowsTheRatingDialogAndLaterBacksOpenTheExitScreen() {
        val main = dashboard()
        main.onBackPressedDispatcher.onBackPressed()
        val rating = shownDialog()
        val picture = rating.findViewById<ImageView>(R.id.imageViewRating)
        val expression = rating.findViewById<TextView>(R.id.expressionTv)
        // The picture, caption and hidden progress bar are only checked after
        // AppDriver.idle(1500), so delayed work may set them. With no rating yet, the dialog shows
        // the awesome face.
        AppDriver.idle(1500)
        assertEquals("I felt awesome", expression.text.toString())
        val awesome = picture.drawable
        assertNotNull(awesome)
        assertEquals(View.GONE, rating.findViewById<View>(R.id.progressbarFinal).visibility)

        // Two stars switches to the average caption. assertNotSame shows that the picture was
        // replaced by another drawable.
        rating.findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        AppDriver.idle(1500)
        assertEquals("I felt average", expression.text.toString())
        assertNotNull(picture.drawable)
        assertNotSame(awesome, picture.drawable)

        rating.findViewById<View>(R.id.latterButton).performClick()
        assertFalse(rating.isShowing)
        assertEquals(null, shadowOf(main).nextStartedActivity)

        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        val exit = AppDriver.next(main) as ExitActivity
        AppDriver.idle(1500)
        assertTrue(AppDriver.visibleTexts(exit).containsAll(listOf("Are you sure you want to exit?", "Yes", "No")))
        assertNotNull(exit.findViewById<ImageView>(R.id.imageViewexitDialog).drawable)
        assertEquals(View.GONE, exit.findViewById<View>(R.id.progressbarRating).visibility)
        assertEquals(View.GONE, exit.findViewById<View>(R.id.nativeAddExitscreen).visibility) // no ad fills

        exit.findViewById<View>(R.id.noButton).performClick()
        assertTrue(exit.isFinishing)
        assertTrue(AppDriver.next(exit) is MainActivity)

        // Back still leads to the exit screen. Yes must end the process with status 0, which
        // trapExit returns instead of letting the test JVM halt.
        main.onBackPressedDispatcher.onBackPressed()
        val again = AppDriver.next(main) as ExitActivity
        val exitCode = trapExit { again.findViewById<View>(R.id.yesButton).performClick() }
        assertEquals(0, exitCode)
        assertTrue(again.isFinishing)
    }

    @Test
    fun rateNowOpensTheStoreAboveThreeStarsAndAFeedbackMailOtherwise() {
        val main = dashboard()
        for ((stars, expected) in listOf(4f to store, 3f to "mailto:feedback@support.example")) {
            main.showRatingDialog(main)
            val rating = shownDialog()
            rating.findViewById<RatingBar>(R.id.ratingBar).rating = stars
            rating.findViewById<View>(R.id.rateNowButton).performClick()
            assertFalse(rating.isShowing)
            var started = shadowOf(main).nextStartedActivity
            // The mail may come bare or wrapped in a chooser. A chooser is unwrapped and must hold
            // an ACTION_SENDTO, so either form passes.
            if (started.action == Intent.ACTION_CHOOSER) {
                started = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                assertEquals(Intent.ACTION_SENDTO, started.action)
            }
            assertEquals(expected, started.dataString)
        }
    }

    /** Runs [block], which must end the process; answers the status it asked to exit with. */
    @Suppress("DEPRECATION", "removal")
    private fun trapExit(block: () -> Unit): Int {
        // A local SecurityException subtype, so the catch takes only this trap and any other
        // SecurityException from block propagates.
        class ExitTrapped(val status: Int) : SecurityException()
        val previous = System.getSecurityManager()
        // Runtime.exit asks the installed manager's checkExit before halting, so throwing there
        // cancels the exit and unwinds to the catch. checkPermission allows everything, so nothing
        // else is blocked.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw ExitTrapped(status)
            override fun checkPermission(perm: java.security.Permission?) = Unit
        })
        try {
            block()
        } catch (e: ExitTrapped) {
            return e.status
        } finally {
            System.setSecurityManager(previous)
        }
        throw AssertionError("the app did not exit")
    }
}
