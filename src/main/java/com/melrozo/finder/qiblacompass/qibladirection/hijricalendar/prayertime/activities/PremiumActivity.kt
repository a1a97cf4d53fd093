/*
 * Shows a paywall where the user picks one of three subscription plans, loads their prices from
 * the billing service and starts a purchase for the picked plan. onCreate selects the six-month
 * plan by default and calls initBilling. Once the billing connection reports back,
 * getSubscriptions fills the three price labels. The subscription field holds the product ID of
 * the highlighted card and is read by purchaseSubscription when Continue is tapped.
 * isBillingConnected, written by the connection callbacks, gates both the price query and the
 * purchase, so neither runs before a connection is reported.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.os.Bundle
import android.util.Log
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.Purchase
import com.example.inapppurchasessubscription_lib.BillingLaunchFlowListener
import com.example.inapppurchasessubscription_lib.BillingProductDetailsListener
import com.example.inapppurchasessubscription_lib.BillingStateListener
import com.example.muslimcommunityapp.utils.showToast
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityPremiumBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PremiumActivity : Hilt_PremiumActivity() {

    private val TAG = "premiumActivityInfoDebugging"


    private lateinit var binding: ActivityPremiumBinding

    /**
     * Set only by the BillingStateListener callbacks and false until onConnected reports, so price
     * or purchase calls made earlier are skipped rather than queued.
     */
    private var isBillingConnected = false

    /**
     * Product IDs queried together in one request; they are the same strings the cards store in
     * subscription.
     */
    private val listOfSubscription by lazy { listOf("weekly","monthly", "sixmonth") }
    /**
     * Product ID of the highlighted card, passed to purchaseSubscription; onCreate sets it to
     * "sixmonth" before any click.
     */
    private var subscription = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Highlights the first card and selects its plan before billing starts, so the default
        // selection and the UI agree without a tap.
        binding.offerLayout1.setBackgroundResource(R.drawable.premium_drawable_background_selected)
        subscription="sixmonth"
        initBilling()
        // Each card stores its own product ID and resets the other two backgrounds, so exactly one
        // card is highlighted: card 1 is "sixmonth", card 2 "monthly" and card 3 "weekly".
        binding.offerLayout1.setOnClickListener {
            subscription="sixmonth"
            binding.offerLayout1.setBackgroundResource(R.drawable.premium_drawable_background_selected)
            binding.offerLayout2.setBackgroundResource(R.drawable.premium_drawable_backgroud_mainnn)
            binding.offerLayout3.setBackgroundResource(R.drawable.premium_drawable_backgroud_mainnn)
        }
        binding.offerLayout2.setOnClickListener {
            subscription="monthly"
            binding.offerLayout2.setBackgroundResource(R.drawable.premium_drawable_background_selected)
            binding.offerLayout1.setBackgroundResource(R.drawable.premium_drawable_backgroud_mainnn)
            binding.offerLayout3.setBackgroundResource(R.drawable.premium_drawable_backgroud_mainnn)
        }
        binding.offerLayout3.setOnClickListener {
            subscription="weekly"
            binding.offerLayout3.setBackgroundResource(R.drawable.premium_drawable_background_selected)
            binding.offerLayout1.setBackgroundResource(R.drawable.premium_drawable_backgroud_mainnn)
            binding.offerLayout2.setBackgroundResource(R.drawable.premium_drawable_backgroud_mainnn)
        }

        binding.continueButton.setOnClickListener {
            if (subscription.isEmpty()) {
                showToast(this, "please select a pakage")
            }else{
                purchaseSubscription()
            }

        }
        binding.closeButtonPrem.setOnClickListener {
            // Closes the screen through the back dispatcher, so registered back callbacks run as
            // they would for the system back key.
            onBackPressedDispatcher.onBackPressed()
        }

    }

    private fun initBilling() {
        mBillingServices.initializeBilling(object : BillingStateListener {
            // The price query starts here, after the flag is stored, because getSubscriptions
            // returns at once while the flag is false.
            override fun onConnected(isConnected: Boolean, billingResult: BillingResult) {
                isBillingConnected = isConnected
                getSubscriptions()

            }

            // Only the flag is cleared and nothing reconnects here, so later price or purchase
            // calls are skipped until onConnected fires again.
            override fun onDisconnected(isConnected: Boolean, responseCode: Int) {
                isBillingConnected = isConnected

            }

        })
    }

    /**
     * Queries all three products and writes each pricing phase's formatted price to the label for
     * its billing period. No label changes when not connected or when the query fails.
     */
    fun getSubscriptions() {
        if (isBillingConnected) {
            mBillingServices.getSubscriptionDetails(listOfSubscription, object : BillingProductDetailsListener {
                override fun onProductDetailsRetrievalFailed(errorCode: Int, errorMessage: String) {
                    Log.e(TAG, "Failed to retrieve product details: $errorMessage")

                }

                override fun onProductDetailsRetrieved(billingResult: BillingResult, productDetails: List<ProductDetails>) {
                    // 0 is the Play Billing OK response code; an OK result with an empty list is
                    // logged as a failure too.
                    if (billingResult.responseCode == 0 && productDetails.isNotEmpty()) {
                        for (product in productDetails) {
                            val subscriptionOfferDetailsList: List<SubscriptionOfferDetails>? = product.subscriptionOfferDetails
                            if (subscriptionOfferDetailsList != null) {
                                for (offerDetails in subscriptionOfferDetailsList) {
                                    val pricingPhases: List<PricingPhase> = offerDetails.pricingPhases.pricingPhaseList
                                    for (pricingPhase in pricingPhases) {
                                        val billingPeriod = pricingPhase.billingPeriod
                                        val formattedPrice = pricingPhase.formattedPrice
                                        // Billing periods are ISO 8601 durations. For example, a
                                        // phase with "P1M" and "$4.99" puts "$4.99" into
                                        // priceTvtwo, the label on card 2, which buys "monthly".
                                        // Every phase of every offer is visited, so a later phase
                                        // with the same period overwrites the earlier text.
                                        when (billingPeriod) {
                                            "P6M" -> {
                                                binding.priceTv.text = formattedPrice
                                            }
                                            "P1M" -> {
                                                binding.priceTvtwo.text = formattedPrice
                                            }
                                            "P1W" -> {
                                                binding.priceTvthree.text = formattedPrice
                                            }

                                            else -> {
                                             Log.d(TAG, "Unhandled billing period: $billingPeriod")
                                            }
                                        }
                                    }
                                }
                            } else {
                                Log.d(TAG, "No subscription offers found for product: ${product.name}")
                            }
                        }
                    } else {
                        Log.e(TAG, "Failed to retrieve product details: ${billingResult.debugMessage}")
                    }

                }
            })
        }
    }

    /**
     * Launches the purchase flow for the selected product ID and does nothing while billing is not
     * connected.
     */
    fun purchaseSubscription() {
        if (isBillingConnected) {
            mBillingServices.purchaseSubscription(this, subscription, object : BillingLaunchFlowListener {
                override fun onBillingCanceled(status: String, billingResult: BillingResult) {
                    Log.d(TAG, "onBillingCanceled: $status")
                }

                override fun onBillingFailed(error: String, responseCode: Int) {
                    Log.d(TAG, "onBillingFailed: $error")
                }

                override fun onBillingInitiatedSuccessfully(status: String, billingResult: BillingResult) {
                    Log.d(TAG, "onBillingInitiatedSuccessfully: $status")
                }

                override fun onBillingItemAlreadyOwned(status: String, billingResult: BillingResult) {
                    Log.d(TAG, "onBillingItemAlreadyOwned: $status")
                }

                override fun onProductFailedToPurchase(billingResult: BillingResult) {
                    Log.d(TAG, "onProductFailedToPurchase: ${billingResult.debugMessage}")
                }

                override fun onProductPurchasePending(billingResult: BillingResult, purchases: List<Purchase>?) {
                    Log.d(TAG, "onProductPurchasePending")
                }

                // This is the only outcome that changes state, through setSubscriptionStatus(true)
                // plus a toast; every other callback only logs.
                override fun onProductPurchasedSuccessfully(billingResult: BillingResult, purchases: List<Purchase>?) {
                    setSubscriptionStatus(true)
                    showToast(this@PremiumActivity,"Subscription purchased successfully!")
                }

                override fun onProductUnspecified(billingResult: BillingResult, purchases: List<Purchase>?) {
                    Log.d(TAG, "onProductUnspecified")

                }

            })
        }
    }
}
