/*
 * Shows a splash screen with four rotating circles, logs a first-launch or repeat-launch analytics
 * event, and then hands off to either the language picker or the main screen. Several paths can
 * trigger the handoff: a two-second delay for purchased or subscribed users, the splash app-open
 * ad's done or fail callback, or a consent result that allows no ad requests. Every path calls
 * startMainActivity, and its isNavigated flag lets only the first call navigate. Two callers can
 * ask for ads SDK startup: the stored-consent check and the fresh consent callback. An atomic flag
 * makes it run once.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.muslimcommunityapp.adds.AdCallBack
import com.example.muslimcommunityapp.adds.GoogleMobileAdsConsentManager
import com.example.muslimcommunityapp.adds.SplashAppOpen
import com.example.muslimcommunityapp.objects.AdFreeManager
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.newScreen
import com.google.android.gms.ads.MobileAds
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivitySecondarySplashBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    private var secondsRemaining: Long = 0
    private lateinit var rotateAnimation: Animation
    private lateinit var rotateAnimation2: Animation
    private lateinit var rotateAnimation3: Animation
    private lateinit var rotateAnimation4: Animation
    private lateinit var binding: ActivitySecondarySplashBinding
    protected lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var sharedPreferences: SharedPreferences
    private val db by lazy { MySharedPreference(this) }
    /**
     * Set by the first startMainActivity call, so later calls from the other paths return early
     * and the next screen opens once.
     */
    private var isNavigated = false
    private var hasLaunchedMainActivity: Boolean = false

    private val splashOpenId = "ca-app-pub-0000000000000000/0000000000"

    /**
     * Guards initializeMobileAdsSdk. getAndSet lets only the first of its two callers proceed.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private val gatherConsentFinished = AtomicBoolean(false)
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    val TAG="spInfo"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySecondarySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()

        firebaseAnalytics = Firebase.analytics
        // The event_logs preferences hold the flag that separates the first launch from later
        // launches.
        sharedPreferences = getSharedPreferences("event_logs", Context.MODE_PRIVATE)

        // On the first launch the flag is still false, so splashFirstTimeEvent is logged and the
        // flag is stored. Every later launch logs splashRegulerEvent instead.
        if (!sharedPreferences.getBoolean("splashFirstTimeEvent", false)) {
            printEvent("splashFirstTimeEvent")
            sharedPreferences.edit().putBoolean("splashFirstTimeEvent", true).apply()
        } else {
            printEvent("splashRegulerEvent")
        }
        // Each circle gets its own Animation instance from the same resource, with a linear
        // interpolator so the rotation speed stays even.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate).apply {
            interpolator = LinearInterpolator()
        }
        rotateAnimation2 = AnimationUtils.loadAnimation(this, R.anim.rotate).apply {
            interpolator = LinearInterpolator()
        }
        rotateAnimation3 = AnimationUtils.loadAnimation(this, R.anim.rotate).apply {
            interpolator = LinearInterpolator()
        }
        rotateAnimation4 = AnimationUtils.loadAnimation(this, R.anim.rotate).apply {
            interpolator = LinearInterpolator()
        }
        binding.circle.startAnimation(rotateAnimation)
        binding.circle2.startAnimation(rotateAnimation2)
        binding.circle3.startAnimation(rotateAnimation3)
        binding.circle4.startAnimation(rotateAnimation4)


        // Purchased or subscribed users navigate after two seconds. The coroutine is tied to
        // lifecycleScope, so it is cancelled if the activity is destroyed first. The consent flow
        // below still runs for these users, and isNavigated stops a later callback from navigating
        // again.
        if (
            MySharedPreference(this).isAppPurchased() ||
            MySharedPreference(this).isAppSubscribed()
        ) {
            lifecycleScope.launch {
                delay(2000L)
                startMainActivity()
            }
        }

        googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // The callback runs when consent gathering ends, with or without an error. An error is
        // only logged, and the flow continues based on canRequestAds.
        googleMobileAdsConsentManager.gatherConsent(this) { consentError ->
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.w(
                    "PackageManagerCompat",
                    String.format(
                        "%s: %s",
                        consentError.errorCode,
                        consentError.message))
            }

            gatherConsentFinished.set(true)

            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            } else {
                // No ad can be requested, so no ad callback will move the app on.
                startMainActivity()
            }
        }

        // This sample attempts to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }

        if (!AdFreeManager.isAdFree(this)) {
            Log.d("AdFreeManagerDebugging", "Hello")
            AdFreeManager.grantAdFreePeriod(this, false)
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value. A second call, for example from the consent
        // callback after the stored-consent check already started the SDK, returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        // SDK initialization starts on an IO thread. The ad is then built and shown from the UI
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@SplashActivity) {}

            // Load and show the splash app-open ad on the main thread.
            runOnUiThread {
                val splashAppOpen = SplashAppOpen(this@SplashActivity, splashOpenId)
                // onDone and onFail both lead to startMainActivity, so the user moves on whether
                // or not the ad was shown.
                splashAppOpen.loadAndShow(object : AdCallBack() {
                    override fun onDone() {
                        Log.d(TAG, "onDone: $")
                        startMainActivity()
                    }

                    override fun onFail() {
                        Log.d(TAG, "onFail: ")
                        startMainActivity()
                    }
                })
            }
        }

    }

    /**
     * Shared end point of the delay, consent and ad paths. The first call picks the next screen
     * from the stored languageDoneButtonFirstTimeEvent flag. If the flag is false, it opens
     * LanguageSelection. If it is true, it opens MainActivity with fromSplashScreen set to true.
     * In both cases the splash activity finishes.
     */
    internal fun startMainActivity() {
        Log.d(TAG, "startMainActivity: ")
        if (isNavigated) {
            return
        }
        isNavigated = true

        if (!db.getBoolean("languageDoneButtonFirstTimeEvent")) {
            newScreen(LanguageSelection::class.java)
            finish()
        } else {
            Intent(this@SplashActivity, MainActivity::class.java).also {
                it.putExtra("fromSplashScreen", true)
                startActivity(it)
                finish()
                // The slide-up transition is applied after startActivity and finish.
                Animatoo.animateSlideUp(this@SplashActivity)
            }
        }
    }


    /**
     * Stops the four rotations started in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.circle.clearAnimation()
        binding.circle2.clearAnimation()
        binding.circle3.clearAnimation()
        binding.circle4.clearAnimation()
    }

    /**
     * Logs an event with the given name and an empty parameter Bundle.
     */
    fun printEvent(string: String) {
        firebaseAnalytics.logEvent(string, Bundle())
    }

}
