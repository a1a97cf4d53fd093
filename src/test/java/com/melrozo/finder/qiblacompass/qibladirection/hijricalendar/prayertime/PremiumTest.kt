/*
 * Tests the premium offer: the dashboard's prompt and icon, the plans screen with billing
 * unavailable and with a paid fake store, the timed pop-up, and the 24-hour ad-free period. Each
 * test starts the servers, stores the language flags and grants location and notification
 * permissions first. The paid test swaps BillingService.clientFactory for one that returns
 * PaidPlayStore, and @After puts the captured real factory back. The pop-up tests move the main
 * looper's clock across the 90-second mark. The ad-free test rewrites the start timestamp in the
 * "AdFreePrefs" preferences. PaidPlayStore connects at once, lists three subscription plans and
 * posts a purchase back to the app's listener.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.example.inapppurchasessubscription_lib.BillingService
import com.example.muslimcommunityapp.objects.AdFreeManager
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.LanguageSelection
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.MainActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.PremiumActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.SettingsActivity
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = MySharedPreference(app)
    /**
     * Captured when the test instance is built, before any test replaces the factory, so
     * playStoreBack can always restore it.
     */
    private val playClient = BillingService.clientFactory

    @Before
    fun onboarded() {
        AppDriver.startServers()
        db.putBoolean("language_selected", true)
        db.putBoolean("languageDoneButtonFirstTimeEvent", true)
        // Grants the permissions up front, so launched screens run with them already held instead
        // of asking for them.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS,
        )
    }

    @After
    fun playStoreBack() {
        BillingService.clientFactory = playClient
    }

    /** Every activity [from] started, in order. */
    private fun started(from: Activity): List<String> =
        generateSequence { shadowOf(from).nextStartedActivity }.map { it.component?.className ?: it.action!! }.toList()

    /**
     * getShownDialogs keeps dialogs that were shown and later dismissed, so only those still
     * showing are counted.
     */
    private fun openDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    @Test
    fun premiumIconAndSecondVisitOpenThePlansAndUnpaidBillingBuysNothing() {
        // Three launches pin the prompt to the second visit: the first and the third start no
        // PremiumActivity.
        val first = AppDriver.launch(MainActivity::class.java)
        AppDriver.idle()
        assertFalse(PremiumActivity::class.java.name in started(first))
        val second = AppDriver.launch(MainActivity::class.java)
        AppDriver.idle()
        assertTrue(PremiumActivity::class.java.name in started(second)) // the second visit's prompt
        assertFalse(PremiumActivity::class.java.name in started(AppDriver.launch(MainActivity::class.java)))

        val icon = second.findViewById<View>(R.id.premiumIconmainact)
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        // The cast fails the test if the icon opened any other screen.
        val premium = AppDriver.next(second) as PremiumActivity
        AppDriver.idle()
        // Play's client has no billing service here, so the plans keep the layout's prices.
        assertTrue(
            AppDriver.visibleTexts(premium).containsAll(
                listOf("6 Months", "Monthly", "Weekly", "Rs 5,600.00", "Rs 1,100.00", "550.00 Rs"),
            ),
        )
        // The third offer is chosen and confirmed. With billing unavailable, nothing starts and no
        // purchase is recorded.
        premium.findViewById<View>(R.id.offerLayout3).performClick()
        premium.findViewById<View>(R.id.continueButton).performClick()
        AppDriver.idle()
        assertNull(shadowOf(premium).nextStartedActivity)
        assertFalse(db.isAppPurchased())

        premium.findViewById<View>(R.id.closeButtonPrem).performClick()
        AppDriver.idle()
        // The close button must finish the plans screen.
        assertTrue(premium.isFinishing)
    }

    @Test
    fun paidBillingShowsItsPricesAndThePurchaseRestartsTheAppWithoutAds() {
        val store = PaidPlayStore()
        // The lambda ignores its first argument and keeps the app's PurchasesUpdatedListener, so
        // launchBillingFlow can answer through it.
        BillingService.clientFactory = { _, listener -> store.also { it.listener = listener } }
        val premium = AppDriver.launch(PremiumActivity::class.java)
        AppDriver.idle()
        // The shown prices are the catalog's formattedPrice strings exactly as given, which
        // replace the layout's defaults.
        assertEquals("PKR 5,600", premium.findViewById<TextView>(R.id.priceTv).text.toString())
        assertEquals("PKR 1,100", premium.findViewById<TextView>(R.id.priceTvtwo).text.toString())
        assertEquals("PKR 550", premium.findViewById<TextView>(R.id.priceTvthree).text.toString())

        premium.findViewById<View>(R.id.offerLayout2).performClick()
        premium.findViewById<View>(R.id.continueButton).performClick()
        AppDriver.idle()
        // A single flow ran. The app acknowledged the purchase because it arrived unacknowledged,
        // and stored it as bought. The purchase is posted to the main looper, so the idle above is
        // what delivers it.
        assertEquals(1, store.flows)
        assertTrue(store.acknowledged)
        assertTrue(db.isAppPurchased())
        assertEquals("Subscription purchased successfully!", ShadowToast.getTextOfLatestToast())

        // After the purchase the app restarts through SplashActivity. Following it to MainActivity
        // shows both the premium icon and the native ad gone.
        val splash = AppDriver.next(premium) as SplashActivity
        val main = AppDriver.follow(splash) as MainActivity
        assertTrue(db.isAppPurchased())
        assertEquals(View.GONE, main.findViewById<View>(R.id.premiumIconmainact).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.nativeAddMainActivity).visibility)
    }

    @Test
    fun premiumPopUpComesOnceOnTheFirstScreenOpenedAfter90Seconds() {
        val looper = shadowOf(Looper.getMainLooper())
        val settings = AppDriver.launch(SettingsActivity::class.java)
        // 89 seconds is just under the pop-up's threshold, so the screen opened here must show no
        // dialog.
        looper.idleFor(Duration.ofSeconds(89))
        settings.findViewById<View>(R.id.goButton).performClick()
        AppDriver.next(settings)
        assertTrue(openDialogs().isEmpty())

        // Two more seconds bring the clock to 91 seconds. The next screen opened,
        // LanguageSelection, is the one that shows the pop-up.
        looper.idleFor(Duration.ofSeconds(2))
        settings.findViewById<View>(R.id.languageLayout).performClick()
        val language = AppDriver.next(settings) as LanguageSelection
        val popUp = openDialogs().single()
        assertTrue("Go Premium" in texts(popUp))
        popUp.findViewById<View>(R.id.goButtonP).performClick() // the lifetime purchase, unpaid here
        AppDriver.idle()
        assertFalse(popUp.isShowing)
        assertFalse(db.isAppPurchased())
        // The unpaid purchase opened nothing from the language screen.
        assertNull(shadowOf(language).nextStartedActivity)

        // A third screen after the threshold shows nothing, proving the pop-up comes only once.
        settings.findViewById<View>(R.id.goButton).performClick()
        AppDriver.next(settings)
        assertTrue(openDialogs().isEmpty()) // once
    }

    @Test
    fun popUpCloseDismissesAndPurchasersNeverSeeIt() {
        val looper = shadowOf(Looper.getMainLooper())
        val settings = AppDriver.launch(SettingsActivity::class.java)
        // At 91 seconds a purchaser sees nothing. Once SubscribeApp(false) clears the flag, the
        // next screen shows the pop-up, so the skipped visit did not use up its single showing.
        looper.idleFor(Duration.ofSeconds(91))
        db.SubscribeApp(true)
        settings.findViewById<View>(R.id.goButton).performClick()
        AppDriver.next(settings)
        assertTrue(openDialogs().isEmpty())

        db.SubscribeApp(false)
        settings.findViewById<View>(R.id.goButton).performClick()
        AppDriver.next(settings)
        val popUp = openDialogs().single()
        // The close button dismisses at once, without an idle.
        popUp.findViewById<View>(R.id.closeButtonPremP).performClick()
        assertFalse(popUp.isShowing)
    }

    @Test
    fun adFreePeriodLastsTwentyFourHoursFromItsStart() {
        val period = app.getSharedPreferences("AdFreePrefs", Context.MODE_PRIVATE)
        // Granting the period marks the app purchased. The stored start is then moved 23 hours
        // back, still inside the 24 hours, so the flag survives the splash launch.
        AdFreeManager.grantAdFreePeriod(app, true)
        assertTrue(db.isAppPurchased())
        period.edit().putLong("ad_free_timestamp", System.currentTimeMillis() - Duration.ofHours(23).toMillis()).commit()
        val first = AppDriver.launch(SplashActivity::class.java)
        assertTrue(db.isAppPurchased())
        AppDriver.idle(2500)
        // Drains the splash's started activities, whose dashboard this test does not use.
        while (shadowOf(first).nextStartedActivity != null) Unit // its dashboard is not needed here

        // Moving the start 25 hours back makes the launch itself clear the purchase flag and
        // remove the timestamp. Both are checked before any idle, so this happens during the
        // launch.
        period.edit().putLong("ad_free_timestamp", System.currentTimeMillis() - Duration.ofHours(25).toMillis()).commit()
        val splash = AppDriver.launch(SplashActivity::class.java)
        assertFalse(db.isAppPurchased())
        assertFalse(period.contains("ad_free_timestamp"))
        val main = AppDriver.follow(splash) as MainActivity
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.premiumIconmainact).visibility)
    }

    /**
     * Collects the text of every shown TextView depth-first from the decor view. Buttons are
     * TextViews, so their labels count too. isShown leaves out views that are hidden or inside a
     * hidden parent.
     */
    private fun texts(dialog: Dialog): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return out
    }
}

/**
 * A Play store that sells the app's plans and answers paid, for the tests that call for it: Play's own
 * client finds no billing service under Robolectric and answers unavailable.
 */
private class PaidPlayStore : BillingClient() {
    /**
     * Set by the test's factory before the app uses it; launchBillingFlow reading it earlier would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var listener: PurchasesUpdatedListener
    var flows = 0
    var acknowledged = false
    private var ready = false
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    /**
     * Periods use ISO-8601 durations: P1W is a week, P1M a month, P6M six months. Each plan
     * differs only in id, period and formatted price.
     */
    private val catalog = listOf(plan("weekly", "P1W", "PKR 550"), plan("monthly", "P1M", "PKR 1,100"), plan("sixmonth", "P6M", "PKR 5,600"))

    /**
     * Builds the product JSON by string templating. Every plan carries the same priceAmountMicros,
     * so only formattedPrice tells them apart on screen.
     */
    private fun plan(id: String, period: String, price: String): ProductDetails = productDetails(
        """{"productId":"$id","type":"subs","title":"$id","name":"$id","description":"",
           "subscriptionOfferDetails":[{"basePlanId":"$id","offerIdToken":"offer-$id","offerTags":[],
           "pricingPhases":[{"priceAmountMicros":1000000,"priceCurrencyCode":"PKR","formattedPrice":"$price",
           "billingPeriod":"$period","recurrenceMode":1}]}]}""",
    )

    /**
     * Reflection makes the String constructor of ProductDetails accessible and lets it parse the
     * JSON.
     */
    private fun productDetails(json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)

    /**
     * Setup finishes synchronously, before startConnection returns, so the app is connected at
     * once.
     */
    override fun startConnection(listener: BillingClientStateListener) {
        ready = true
        listener.onBillingSetupFinished(ok)
    }

    override fun isReady() = ready
    override fun getConnectionState() = if (ready) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
    override fun endConnection() { ready = false }

    /**
     * Returns the whole catalog whatever the params ask for.
     */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(ok, catalog)

    /**
     * The counter makes each purchase token unique, e.g. "token-1" for the first flow. The update
     * is posted instead of called, so it arrives after launchBillingFlow has returned.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        flows++
        val purchase = Purchase(
            """{"orderId":"GPA.1","packageName":"${activity.packageName}","productId":"plan","purchaseTime":1,
               "purchaseState":0,"purchaseToken":"token-$flows","acknowledged":false}""",
            "signature",
        )
        Handler(Looper.getMainLooper()).post { listener.onPurchasesUpdated(ok, listOf(purchase)) }
        return ok
    }

    /**
     * Records the acknowledgement and answers OK at once.
     */
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        acknowledged = true
        listener.onAcknowledgePurchaseResponse(ok)
    }

    /**
     * The Nothing return type lets every override below compile. Any call the app makes to one of
     * them fails the test with this exception.
     */
    private fun unused(): Nothing = throw UnsupportedOperationException("not called by the app")
    override fun isFeatureSupported(feature: String) = unused()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener) = unused()
    override fun showExternalOfferInformationDialog(a: Activity, l: com.android.billingclient.api.ExternalOfferInformationDialogListener) = unused()
    override fun showInAppMessages(a: Activity, p: com.android.billingclient.api.InAppMessageParams, l: com.android.billingclient.api.InAppMessageResponseListener) = unused()
    override fun consumeAsync(p: com.android.billingclient.api.ConsumeParams, l: com.android.billingclient.api.ConsumeResponseListener) = unused()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener) = unused()
    override fun createExternalOfferReportingDetailsAsync(l: com.android.billingclient.api.ExternalOfferReportingDetailsListener) = unused()
    override fun getBillingConfigAsync(p: com.android.billingclient.api.GetBillingConfigParams, l: com.android.billingclient.api.BillingConfigResponseListener) = unused()
    override fun isAlternativeBillingOnlyAvailableAsync(l: com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener) = unused()
    override fun isExternalOfferAvailableAsync(l: com.android.billingclient.api.ExternalOfferAvailabilityListener) = unused()
    override fun queryPurchaseHistoryAsync(p: com.android.billingclient.api.QueryPurchaseHistoryParams, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = unused()
    override fun queryPurchaseHistoryAsync(t: String, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = unused()
    override fun queryPurchasesAsync(p: com.android.billingclient.api.QueryPurchasesParams, l: com.android.billingclient.api.PurchasesResponseListener) = unused()
    override fun queryPurchasesAsync(t: String, l: com.android.billingclient.api.PurchasesResponseListener) = unused()
    override fun querySkuDetailsAsync(p: com.android.billingclient.api.SkuDetailsParams, l: com.android.billingclient.api.SkuDetailsResponseListener) = unused()
}
