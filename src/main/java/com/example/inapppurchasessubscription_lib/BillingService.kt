/*
 * Wraps one Play BillingClient for the whole application and turns its callbacks into calls on the
 * three listener interfaces. initializeBilling must connect the client before detail queries or
 * purchases; until the client is ready, both fail at once with SERVICE_DISCONNECTED. Details from
 * queries are cached by product ID so a purchase can skip a second query. The listener of the last
 * launched flow is kept because Play reports the purchase result later, through the one
 * PurchasesUpdatedListener given to every client. Acknowledgement of new purchases is requested
 * before the listener hears of them.
 */
package com.example.inapppurchasessubscription_lib

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * One-time products and subscriptions through Google Play Billing. One instance per application;
 * every screen shares its connection.
 */
class BillingService private constructor(private val context: Context) {

    /**
     * Null until the first initializeBilling call, and replaced only there, when the old client is
     * neither ready nor connecting.
     */
    private var billingClient: BillingClient? = null

    // Callers of initializeBilling while the current connection attempt runs; all of them hear its
    // outcome and, once connected, its loss.
    private var connectionListeners = mutableListOf<BillingStateListener>()

    // Product details from earlier queries, so a purchase can open the Play screen at once.
    private val productDetailsById = mutableMapOf<String, ProductDetails>()

    // The listener of the last purchase flow opened; Play reports that purchase's outcome (and a
    // pending purchase's later completion) to it.
    private var launchFlowListener: BillingLaunchFlowListener? = null

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * Method Name: initializeBilling
     * Purpose: Connects to the billing service, or reuses the connection another screen opened.
     * Parameters:
     * billingStateListener (BillingStateListener): onConnected with the setup result (false when
     * billing is unavailable), onDisconnected when an established connection is lost.
     */
    fun initializeBilling(billingStateListener: BillingStateListener) {
        // Copied to a local so that the smart casts in the branches below hold for the whole call.
        val client = billingClient
        when {
            // With a ready client, the listener is answered at once with a result built here. It
            // also joins the list, so it still hears a later disconnect.
            client != null && client.isReady -> {
                connectionListeners.add(billingStateListener)
                billingStateListener.onConnected(true, resultOf(BillingResponseCode.OK, "Already connected"))
            }

            // A start is in progress, and connectionListeners is the same list its callbacks
            // captured. The listener therefore hears that attempt's result, and no second
            // connection is started.
            client != null && client.connectionState == BillingClient.ConnectionState.CONNECTING ->
                connectionListeners.add(billingStateListener)

            else -> {
                // Reached when there is no client, or when the client is disconnected or closed.
                // The old client is ended before a new one replaces it.
                client?.endConnection()
                // A fresh list drops the listeners of the earlier client. The callbacks below
                // capture this list rather than the field, so they reach only the callers of this
                // attempt and those added while it runs.
                val listeners = mutableListOf(billingStateListener)
                connectionListeners = listeners
                val newClient = clientFactory(context, purchasesUpdatedListener)
                billingClient = newClient
                newClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // Any other code, such as BILLING_UNAVAILABLE, is still delivered through
                        // onConnected, with isConnected false.
                        val isConnected = billingResult.responseCode == BillingResponseCode.OK
                        Log.d(TAG, "Billing setup finished: $isConnected ${billingResult.debugMessage}")
                        // Iterating a copy lets a listener call initializeBilling from inside its
                        // callback. Adding to the list being iterated would otherwise throw
                        // ConcurrentModificationException.
                        listeners.toList().forEach { it.onConnected(isConnected, billingResult) }
                    }

                    override fun onBillingServiceDisconnected() {
                        Log.d(TAG, "Billing service disconnected")
                        listeners.toList().forEach {
                            // Nothing reconnects here. A listener must call initializeBilling
                            // again, which builds a new client unless the current one reports
                            // ready or connecting.
                            it.onDisconnected(false, BillingResponseCode.SERVICE_DISCONNECTED)
                        }
                    }
                })
            }
        }
    }

    fun getOneTimeProductDetails(productId: String, listener: BillingProductDetailsListener) {
        queryProductDetails(listOf(productId), ProductType.INAPP, listener)
    }

    /**
     * All IDs go into one SUBS query. An empty list is answered without asking Play.
     */
    fun getSubscriptionDetails(productIds: List<String>, listener: BillingProductDetailsListener) {
        queryProductDetails(productIds, ProductType.SUBS, listener)
    }

    fun purchaseOneTimeProduct(activity: Activity, productId: String, listener: BillingLaunchFlowListener) {
        purchase(activity, productId, ProductType.INAPP, listener)
    }

    fun purchaseSubscription(activity: Activity, productId: String, listener: BillingLaunchFlowListener) {
        purchase(activity, productId, ProductType.SUBS, listener)
    }

    private fun queryProductDetails(
        productIds: List<String>,
        productType: String,
        listener: BillingProductDetailsListener,
    ) {
        val client = billingClient
        // If the client is not connected yet or has lost its connection, the call fails at once
        // and no query is sent to Play.
        if (client == null || !client.isReady) {
            listener.onProductDetailsRetrievalFailed(BillingResponseCode.SERVICE_DISCONNECTED, NOT_CONNECTED)
            return
        }
        if (productIds.isEmpty()) {
            // Play refuses a query for no products (its params builder throws); none are asked for, none found.
            listener.onProductDetailsRetrieved(resultOf(BillingResponseCode.OK, "No products asked for"), mutableListOf())
            return
        }
        client.queryProductDetailsAsync(productDetailsParams(productIds, productType)) { billingResult, productDetails ->
            if (billingResult.responseCode == BillingResponseCode.OK) {
                // Only an OK answer fills the cache. Every returned product is stored, overwriting
                // an earlier entry with the same ID.
                productDetails.forEach { productDetailsById[it.productId] = it }
                listener.onProductDetailsRetrieved(billingResult, productDetails)
            } else {
                listener.onProductDetailsRetrievalFailed(billingResult.responseCode, billingResult.debugMessage)
            }
        }
    }

    /**
     * Every failure that happens before the purchase screen opens is reported through
     * onBillingFailed.
     */
    private fun purchase(activity: Activity, productId: String, productType: String, listener: BillingLaunchFlowListener) {
        val client = billingClient
        if (client == null || !client.isReady) {
            listener.onBillingFailed(NOT_CONNECTED, BillingResponseCode.SERVICE_DISCONNECTED)
            return
        }
        // A cached entry counts only for the same product type. Example: after
        // getSubscriptionDetails(listOf("gold")), purchaseSubscription("gold") launches at once.
        // purchaseOneTimeProduct("gold") finds SUBS rather than INAPP, so it queries again.
        val known = productDetailsById[productId]?.takeIf { it.productType == productType }
        if (known != null) {
            launchBillingFlow(activity, client, known, listener)
            return
        }
        // The reply is searched for the exact ID that was asked for. A reply without it is
        // reported as ITEM_UNAVAILABLE instead of launching some other product.
        client.queryProductDetailsAsync(productDetailsParams(listOf(productId), productType)) { billingResult, productDetails ->
            val details = productDetails.firstOrNull { it.productId == productId }
            when {
                billingResult.responseCode != BillingResponseCode.OK ->
                    listener.onBillingFailed(billingResult.debugMessage, billingResult.responseCode)

                details == null ->
                    listener.onBillingFailed("Product $productId not found", BillingResponseCode.ITEM_UNAVAILABLE)

                else -> {
                    // Cached so that a second attempt on the same product opens the screen without
                    // a query.
                    productDetailsById[productId] = details
                    launchBillingFlow(activity, client, details, listener)
                }
            }
        }
    }

    private fun launchBillingFlow(
        activity: Activity,
        client: BillingClient,
        productDetails: ProductDetails,
        listener: BillingLaunchFlowListener,
    ) {
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        if (productDetails.productType == ProductType.SUBS) {
            // A subscription is bought through one of its offers; the first one listed is used.
            val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
            // A subscription with no offer cannot be bought. The flow is not launched, and
            // launchFlowListener stays as it was.
            if (offerToken == null) {
                listener.onBillingFailed("No offer for ${productDetails.productId}", BillingResponseCode.ITEM_UNAVAILABLE)
                return
            }
            productParams.setOfferToken(offerToken)
        }
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()

        // Set before the launch so that an update for this flow already finds its listener. It
        // replaces the listener of any earlier flow, which then hears nothing more.
        launchFlowListener = listener
        val billingResult = client.launchBillingFlow(activity, flowParams)
        // This is only Play's immediate answer: OK means the screen opened, not that anything was
        // bought.
        when (billingResult.responseCode) {
            BillingResponseCode.OK ->
                listener.onBillingInitiatedSuccessfully("Purchase of ${productDetails.productId} started", billingResult)

            BillingResponseCode.ITEM_ALREADY_OWNED ->
                listener.onBillingItemAlreadyOwned("${productDetails.productId} is already owned", billingResult)

            BillingResponseCode.USER_CANCELED ->
                listener.onBillingCanceled("Purchase of ${productDetails.productId} canceled", billingResult)

            else -> listener.onBillingFailed(billingResult.debugMessage, billingResult.responseCode)
        }
    }

    /**
     * Every update Play delivers goes to the listener of the latest launched flow.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val listener = launchFlowListener
        // If no flow has been launched on this instance, the update is only logged.
        if (listener == null) {
            Log.d(TAG, "Purchase update with no purchase flow open: ${billingResult.responseCode}")
            return
        }
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                val all = purchases.orEmpty()
                val purchased = all.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                val pending = all.filter { it.purchaseState == Purchase.PurchaseState.PENDING }
                // Holds everything that is neither purchased nor pending, for example purchases in
                // UNSPECIFIED_STATE.
                val unspecified = all - purchased.toSet() - pending.toSet()
                // Example: A purchased and B pending gives onProductPurchasedSuccessfully with A,
                // then onProductPurchasePending with B, and no unspecified call. One update can
                // reach up to three callbacks, in this order.
                if (purchased.isNotEmpty()) {
                    // Play refunds a purchase that is not acknowledged within three days.
                    purchased.filterNot { it.isAcknowledged }.forEach { acknowledge(it) }
                    // Acknowledgement is only requested above and completes later, so the listener
                    // may hear of the purchase before Play records it as acknowledged.
                    listener.onProductPurchasedSuccessfully(billingResult, purchased)
                }
                if (pending.isNotEmpty()) listener.onProductPurchasePending(billingResult, pending)
                if (unspecified.isNotEmpty() || all.isEmpty()) listener.onProductUnspecified(billingResult, unspecified)
            }

            // This reuses the callbacks of launchBillingFlow's immediate answers, so the callback
            // alone does not tell which stage reported it.
            BillingResponseCode.USER_CANCELED -> listener.onBillingCanceled("Purchase canceled by the user", billingResult)

            BillingResponseCode.ITEM_ALREADY_OWNED -> listener.onBillingItemAlreadyOwned("Item already owned", billingResult)

            else -> listener.onProductFailedToPurchase(billingResult)
        }
    }

    /**
     * Acknowledges by purchase token through the current client, and sends nothing if there is no
     * client. The result is only logged and reaches no listener.
     */
    private fun acknowledge(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient?.acknowledgePurchase(params) { billingResult ->
            Log.d(TAG, "Acknowledged ${purchase.products}: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    /**
     * Builds one Product entry per ID, all of the same type. Example: listOf("a", "b") with SUBS
     * gives two SUBS entries in one query.
     */
    private fun productDetailsParams(productIds: List<String>, productType: String): QueryProductDetailsParams =
        QueryProductDetailsParams.newBuilder()
            .setProductList(
                productIds.map {
                    QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
                },
            )
            .build()

    /**
     * Builds the result for answers given without asking Play, such as the already-connected case
     * and the no-products case.
     */
    private fun resultOf(responseCode: Int, debugMessage: String): BillingResult =
        BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build()

    companion object {
        private const val TAG = "BillingService"
        private const val NOT_CONNECTED = "Billing service is not connected"

        // Volatile so that the unlocked read in getInstance sees an instance fully built by
        // another thread.
        @Volatile
        private var instance: BillingService? = null

        /**
         * Makes every BillingClient this service uses. Only a test may replace it (for example with
         * a client that answers paid); the app always uses Play's own client.
         */
        @VisibleForTesting
        internal var clientFactory: (Context, PurchasesUpdatedListener) -> BillingClient = { context, listener ->
            BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
        }

        /** The service of the application the context belongs to. */
        fun getInstance(context: Context): BillingService {
            // Keyed on the application context, so every screen gets the same instance and the
            // singleton holds no Activity.
            val application = context.applicationContext
            // Double-checked: the fast path reads without locking, and the check is repeated
            // inside the lock so two threads cannot both build one. An instance holding a
            // different application context is replaced rather than reused.
            return instance?.takeIf { it.context === application } ?: synchronized(this) {
                instance?.takeIf { it.context === application }
                    ?: BillingService(application).also { instance = it }
            }
        }
    }
}
