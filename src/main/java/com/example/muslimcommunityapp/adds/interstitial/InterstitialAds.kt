/*
 * Runs one interstitial for the activity given at construction, optionally with a loading dialog
 * the user cannot cancel. Skipped placements call verified at once. Otherwise the load ends in one
 * of two ways. onAdLoaded closes the dialog and shows the ad, with a callback set first.
 * onAdFailedToLoad closes the dialog and calls verified. Each call loads a fresh ad; nothing is
 * cached.
 */
package com.example.muslimcommunityapp.adds.interstitial

import android.app.Activity
import android.app.Dialog
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

/**
 * Loads an interstitial ad and shows it at once, then lets the user go on.
 */
class InterstitialAds(private val activity: Activity) {

    /**
     * Method Name: loadAndShow
     * Purpose: Shows an interstitial ad before the user continues. Purchasers and disabled
     * placements skip the ad.
     * Parameters:
     * adUnitIdInter (String): The interstitial ad unit ID.
     * btnName (String): Title of the loading dialog shown while the ad loads.
     * isVisible (Boolean): Whether the loading dialog is shown.
     * isEnable (Boolean): Whether this ad placement is enabled; when false no ad is requested.
     * isAppPurchased (Boolean): Purchasers never see the ad.
     * verified (() -> Unit): Called exactly once, when the user may go on: at once when the ad is
     * skipped, after a failed load, or after the ad is closed or fails to show.
     */
    fun loadAndShow(
        adUnitIdInter: String,
        btnName: String,
        isVisible: Boolean,
        isEnable: Boolean,
        isAppPurchased: Boolean,
        verified: () -> Unit,
    ) {
        // Checked before the dialog is created, so a skipped placement never flashes it.
        if (isAppPurchased || !isEnable) {
            verified()
            return
        }
        // Null when isVisible is false. dismiss accepts null, so both load paths can call it
        // unconditionally.
        val loadingDialog = if (isVisible) showLoadingDialog(btnName) else null

        InterstitialAd.load(
            activity,
            adUnitIdInter,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // Closed before the ad shows, so the dialog does not stay over the activity
                    // after the ad closes.
                    dismiss(loadingDialog)
                    // The ad is dropped unshown, but verified still runs so that the caller's next
                    // step happens.
                    if (activity.isFinishing || activity.isDestroyed) {
                        verified()
                        return
                    }
                    // Only the ad closing or failing to show calls verified, so the user goes on
                    // once the ad is gone.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            verified()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.e(TAG, "Interstitial failed to show: ${adError.message}")
                            verified()
                        }
                    }
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "Interstitial failed to load for $adUnitIdInter: ${loadAdError.message}")
                    // Every load failure lets the user go on, after the dialog has been closed.
                    dismiss(loadingDialog)
                    verified()
                }
            },
        )
    }

    private fun showLoadingDialog(title: String): Dialog =
        Dialog(activity).apply {
            setTitle(title)
            setContentView(R.layout.alterads_loading)
            // Because the dialog cannot be cancelled, the user cannot back out of the wait and
            // leaves it only when a load result arrives.
            setCancelable(false)
            show()
        }

    // A dialog whose activity is already destroyed has no window left to remove.
    private fun dismiss(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing && !activity.isDestroyed) {
            dialog.dismiss()
        }
    }

    private companion object {
        const val TAG = "InterstitialAds"
    }
}
