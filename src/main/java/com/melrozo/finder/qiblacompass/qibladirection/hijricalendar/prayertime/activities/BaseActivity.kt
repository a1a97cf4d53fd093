/*
 * Gives every screen that extends it a transparent status bar, analytics logging, a back-press
 * counter that inserts an interstitial ad, a one-time upgrade popup and a lifetime-purchase flow.
 * onCreate wires these in order: it reads the "event_logs" preferences, schedules the 90-second
 * "time_up" flag, connects billing, registers the back callback, and then may show the popup. The
 * companion state (the current screen and the back-press counter) is shared by all subclasses, so
 * presses on different screens add to one count. The popup's "Go" button leads into
 * purchaseLifeTime, whose success path records the purchase and calls newScreen with
 * SplashActivity.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.example.inapppurchasessubscription_lib.BillingLaunchFlowListener
import com.example.inapppurchasessubscription_lib.BillingProductDetailsListener
import com.example.inapppurchasessubscription_lib.BillingService
import com.example.inapppurchasessubscription_lib.BillingStateListener
import com.example.muslimcommunityapp.adds.interstitial.InterstitialAds
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.example.muslimcommunityapp.utils.newScreen
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

open class BaseActivity : AppCompatActivity() {
    protected lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var sharedPreferences: SharedPreferences
    companion object {
        /**
         * Set in onCreate and onResume and cleared in onPause, so it is non-null only while some
         * BaseActivity is being created or is in the foreground; the popup uses it as its context
         * and as the host of its dimming overlay.
         */
        var currentActivity: BaseActivity? = null
        private var backPressCounter = 0
        /**
         * These two values are copied from UserApplication once, when the companion is first
         * initialized, so later changes there are not seen here.
         */
        private var remoteConfigNumberOfClickForBackPress = UserApplication.backPressLimit
        private var showBackPressAddOrNot = UserApplication.show_inter_on_backpress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics

        // Initialize SharedPreferences
        sharedPreferences = getSharedPreferences("event_logs", MODE_PRIVATE)
        // Read before the timer below can write, so "time_up" reflects earlier screens or
        // launches; a popup needs a later onCreate after 90 seconds have passed somewhere in the
        // app.
        hasPopupShown = sharedPreferences.getBoolean("popup_shown", false)



        // Retrieve the timeUp status from SharedPreferences
        timeUp = sharedPreferences.getBoolean("time_up", false)

        setStatusBarTransparent()

        // Mark the time as up after 90 seconds (90000 milliseconds)

        handler.postDelayed({
            sharedPreferences.edit().putBoolean("time_up", true).apply()

        }, 90000)
        initBilling()

        handleBackPress()
        // Check conditions to show the popup (shown over this screen, which onResume has not yet made current)
        currentActivity = this
        // currentActivity was just set, so showCustomPopup finds a context; users who have
        // purchased never see the popup.
        if (timeUp && !MySharedPreference(this).isAppPurchased()) {
            showCustomPopup()
        }
        Log.d("BaseActivity", "onCreate: Setting currentActivity")
    }

    private fun handleBackPress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While an ad is loading or showing, presses are swallowed so a second ad cannot
                // start.
                if (isAdShowing) return
                // Example with a limit of 3: the first three presses raise the counter to 3 and go
                // back normally; the fourth shows the ad, whose completion resets the counter to 0
                // and repeats the press, which then goes back and makes the counter 1.
                if (backPressCounter >= remoteConfigNumberOfClickForBackPress && showBackPressAddOrNot) {
                    isAdShowing = true
                    loadAndShowInterAdd()
                } else {
                    // Disabling this callback for one dispatch lets the press reach the next
                    // handler or the default back action; if it stayed enabled, onBackPressed
                    // would re-enter this same callback.
                    backPressCounter++
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    fun printEvent(string:String){
        firebaseAnalytics.logEvent(string,Bundle())
    }
    /**
     * Per-instance guard, set before the ad starts and cleared in its completion callback.
     */
    private var isAdShowing = false

    internal fun loadAndShowInterAdd(){
        val interstitialAds = InterstitialAds(this)

        // The last argument passes the purchase status to InterstitialAds; the trailing lambda
        // runs when the ad flow ends.
        interstitialAds.loadAndShow(
            adMobInter1stClickId,
            "Loading",
            true,
            true,
            MySharedPreference(this).isAppPurchased()
        ){
            backPressCounter = 0
            isAdShowing = false

            // Re-dispatches the original press; with isAdShowing false and the counter at 0, it
            // takes the normal branch of the back callback.
            onBackPressedDispatcher.onBackPressed()
        }
    }
    /**
     * The layout flags let content draw under the status bar; FLAG_TRANSLUCENT_STATUS must be
     * cleared for statusBarColor to take effect.
     */
    private fun setStatusBarTransparent() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Sets or clears only the given bits and leaves the other window flags as they were, then
     * reassigns attributes so the window applies them.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val win = window
        val winParams = win.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    override fun onResume() {
        super.onResume()
        currentActivity = this
        Log.d("BaseActivity", "onResume: Setting currentActivity")
    }

    override fun onPause() {
        super.onPause()
        // Clearing here keeps the popup from attaching to a screen that has left the foreground.
        currentActivity = null
        Log.d("BaseActivity", "onPause: Clearing currentActivity")
    }

    private val handler = Handler(Looper.getMainLooper())
    private var hasPopupShown: Boolean = false
    private var timeUp: Boolean = false


    /**
     * hasPopupShown comes from preferences, so once the flag is saved at the end, the popup does
     * not appear again on any later screen; the dialog is not cancelable, so only its two buttons
     * close it.
     */
    private fun showCustomPopup() {
        if (!hasPopupShown) {
            // Create a dialog
            val dialog: AlertDialog

            // Null only when no BaseActivity is current; then nothing is shown, but the flag is
            // still saved.
            val contextThemeWrapper = currentActivity?.let { ContextThemeWrapper(it, R.style.Theme_MuslimCommunityApp) }

            if (contextThemeWrapper != null) {
                // Inflate your custom layout
                val dialogView = LayoutInflater.from(contextThemeWrapper).inflate(R.layout.premium_pop_up, null)

                // Initialize views from the custom layout
                val closeButton = dialogView.findViewById<ImageView>(R.id.closeButtonPremP)
                val goButton = dialogView.findViewById<Button>(R.id.goButtonP)

                // Create the dialog with the custom layout
                dialog = AlertDialog.Builder(contextThemeWrapper)
                    .setView(dialogView)
                    .setCancelable(false)
                    .create()

                // Make the dialog background transparent
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Create a semi-transparent background view
                val backgroundView = View(contextThemeWrapper).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // A half-transparent black overlay added to the decor view behind the dialog's
                    // transparent window, which dims the screen.
                    setBackgroundColor(Color.parseColor("#80000000"))
                }

                // Add the semi-transparent background view to the DecorView
                val rootView = currentActivity?.window?.decorView as? ViewGroup
                rootView?.addView(backgroundView)

                // Handle button clicks
                closeButton.setOnClickListener {
                    sharedPreferences.edit().putBoolean("popup_shown", true).apply()

                    dialog.dismiss()
                    // Remove the semi-transparent background view when the dialog is dismissed
                    (currentActivity?.window?.decorView as? ViewGroup)?.removeView(backgroundView)
                }

                goButton.setOnClickListener {

                    sharedPreferences.edit().putBoolean("popup_shown", true).apply()            // Handle "Go" button action here
                    // Starts the purchase with this screen as the host; it does nothing unless
                    // billing has already connected.
                    purchaseLifeTime(this@BaseActivity)
                    dialog.dismiss()
                    // Remove the semi-transparent background view when the dialog is dismissed
                    (currentActivity?.window?.decorView as? ViewGroup)?.removeView(backgroundView)
                }

                // Runs on every dismissal, including the ones the buttons trigger, as a common
                // place to take the overlay away.
                dialog.setOnDismissListener {
                    // Remove the semi-transparent background view when the dialog is dismissed
                    (currentActivity?.window?.decorView as? ViewGroup)?.removeView(backgroundView)
                }

                dialog.show()
            }

            // Set flag to true after displaying the popup
            sharedPreferences.edit().putBoolean("popup_shown", true).apply()

        }


    }


    /**
     * Written only by the billing listener; purchaseLifeTime and getOneTimeProducts do nothing
     * while it is false.
     */
    private var isBillingConnected: Boolean = false
    /**
     * Created on first use, which is initBilling during onCreate.
     */
    internal val mBillingServices: BillingService by lazy {
        BillingService.getInstance(this)
    }
    private fun initBilling() {
        mBillingServices.initializeBilling(object : BillingStateListener {
            // Product details are requested only after the connection is reported, because
            // getOneTimeProducts checks isBillingConnected.
            override fun onConnected(isConnected: Boolean, billingResult: BillingResult) {
                isBillingConnected = isConnected
                getOneTimeProducts() // Fetch one-time products
            }

            override fun onDisconnected(isConnected: Boolean, responseCode: Int) {
                isBillingConnected = isConnected // Consider reconnect if needed
            }
        })
    }

    private val productId = "lifetime"


    fun getOneTimeProducts() {
        if (isBillingConnected) {
            // The results are not stored; both callbacks are empty.
            mBillingServices.getOneTimeProductDetails(productId, object : BillingProductDetailsListener {
                override fun onProductDetailsRetrieved(billingResult: BillingResult, productDetails: MutableList<ProductDetails>) {
                }

                override fun onProductDetailsRetrievalFailed(errorCode: Int, errorMessage: String) {
                }
            })
        }
    }
    private val adMobInter1stClickId = "ca-app-pub-0000000000000000/0000000000"

    /**
     * Of all the listener callbacks, only a successful purchase changes state; failure, cancel,
     * pending, already-owned and unspecified results leave everything as it is.
     */
    internal fun purchaseLifeTime(activity: Activity) {
        if (isBillingConnected) {
            mBillingServices.purchaseOneTimeProduct(activity, productId, object : BillingLaunchFlowListener {

                override fun onBillingFailed(error: String, responseCode: Int) {
                }

                override fun onBillingInitiatedSuccessfully(status: String, billingResult: BillingResult) {
                }

                override fun onBillingItemAlreadyOwned(status: String, billingResult: BillingResult) {

                }

                override fun onProductPurchasePending(billingResult: BillingResult, purchases: List<Purchase>) {

                }

                override fun onProductPurchasedSuccessfully(billingResult: BillingResult, purchases: List<Purchase>) {
                    setSubscriptionStatus(true)
                }

                override fun onProductFailedToPurchase(billingResult: BillingResult) {

                }

                override fun onProductUnspecified(billingResult: BillingResult, purchases: List<Purchase>) {

                }

                override fun onBillingCanceled(status: String, billingResult: BillingResult) {

                }
            })
        }
    }


    /**
     * Saves the purchase through MySharedPreference, which isAppPurchased reads to skip the popup
     * and which is passed to the ad loader, then calls newScreen with SplashActivity.
     */
    internal fun setSubscriptionStatus(isSubscribed: Boolean) {
        MySharedPreference(this).SubscribeApp(isSubscribed)
        newScreen(this,SplashActivity::class.java)

    }
}
