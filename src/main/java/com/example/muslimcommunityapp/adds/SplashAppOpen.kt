/*
 * Runs one load-and-show of an app-open ad for the activity given at construction and turns the
 * SDK's outcome into a single AdCallBack call. The load callback either reports failure, or shows
 * the ad after first setting a FullScreenContentCallback, so that the ad closing or failing to
 * show is reported. Nothing is cached; each call to loadAndShow requests a fresh ad.
 */
package com.example.muslimcommunityapp.adds

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads the app-open ad for the splash screen and shows it at once.
 */
class SplashAppOpen(private val activity: Activity, private val adUnitId: String) {

    /**
     * Method Name: loadAndShow
     * Purpose: Loads an app-open ad and shows it over the activity.
     * Parameters:
     * adCallBack (AdCallBack): onDone after the ad is closed; onFail when it cannot be loaded or
     * shown, or the activity is gone by the time it loads.
     */
    fun loadAndShow(adCallBack: AdCallBack) {
        AppOpenAd.load(
            activity,
            adUnitId,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // An ad that arrives after the activity is gone is dropped unshown, and the
                    // caller gets onFail as if it had never loaded.
                    if (activity.isFinishing || activity.isDestroyed) {
                        adCallBack.onFail()
                        return
                    }
                    // Set before show so that no outcome of showing the ad is missed.
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            adCallBack.onDone()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            Log.e(TAG, "App open ad failed to show: ${adError.message}")
                            adCallBack.onFail()
                        }
                    }
                    ad.show(activity)
                }

                // Every load failure, whatever its code, ends the flow with onFail.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "App open ad failed to load for $adUnitId: ${loadAdError.message}")
                    adCallBack.onFail()
                }
            },
        )
    }

    private companion object {
        const val TAG = "SplashAppOpen"
    }
}
