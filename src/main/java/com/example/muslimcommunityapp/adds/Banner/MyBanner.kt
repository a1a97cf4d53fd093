package com.example.muslimcommunityapp.adds.Banner

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object MyBanner {
    /**
     * Cache keyed by ad unit ID, holding one view per ID. Later calls move that same view into
     * whichever container they pass.
     */
    val preloadedBanners = mutableMapOf<String, AdView?>()
    private const val TAG = "MyBanner"

    /**
     * Method Name: loadBannerAd
     * Purpose: Loads a new banner ad or retrieves a preloaded banner from the 'preloadedBanners' map based on the provided ad unit ID and adds it to the given frame layout.
     * Parameters:
     * activity (Activity): The current activity context.
     * container (FrameLayout): The frame layout where the banner ad will be displayed.
     * adUnitId (String): The ad unit ID associated with the banner ad.
     */
    fun loadBannerAd(activity: Activity, container: FrameLayout, adUnitId: String) {
        val preloadedBanner = preloadedBanners[adUnitId]
        if (preloadedBanner != null) {
            // Remove the banner from its parent if it's already attached
            (preloadedBanner.parent as? ViewGroup)?.removeView(preloadedBanner)

            // The earlier detach is needed because addView throws if the view still has a parent.
            container.removeAllViews()
            container.addView(preloadedBanner)
            Log.d(TAG, "loadBannerAd: Preloaded Banner Used for Ad Unit ID: $adUnitId")
            // No new request is made for a cached banner, so it keeps showing whatever it last
            // loaded.
            return
        }

        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        adView.adSize = getBannerAdSize(activity)

        val adRequest = AdRequest.Builder().build()
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d(TAG, "Banner Ad Loaded for Ad Unit ID: $adUnitId")
                // Only a successful load is cached. After a failure nothing is stored, so the next
                // call builds a fresh AdView.
                preloadedBanners[adUnitId] = adView
                container.removeAllViews()
                container.addView(adView)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e(TAG, "Banner Ad Failed to Load for Ad Unit ID: $adUnitId - ${error.message}")
            }

            override fun onAdImpression() {
                Log.d(TAG, "Banner Ad Impression Recorded for Ad Unit ID: $adUnitId")
            }
        }

        adView.loadAd(adRequest)
    }

    /**
     * Method Name: clearBanner
     * Purpose: Clears the preloaded banner ad associated with the given ad unit ID from the 'preloadedBanners' map. This method destroys the banner view and removes it from the map..
     * Parameters:
     * adUnitId (String): The ad unit ID of the banner to be cleared.
     */
    fun clearBanner(adUnitId: String) {
        // Removing before destroying means the next load creates a new view. An unknown ID does
        // nothing.
        preloadedBanners.remove(adUnitId)?.destroy()
        Log.d(TAG, "Banner Cleared for Ad Unit ID: $adUnitId")
    }

    /**
     * Method Name: clearAllBanners
     * Purpose: Clears all the ad banners from the 'preloadedBanners' map. This method destroys the banner views and clears the map.
     */
    fun clearAllBanners() {
        // Null values are allowed in the map, hence the safe call.
        preloadedBanners.values.forEach { it?.destroy() }
        preloadedBanners.clear()
        Log.d(TAG, "All Banners Cleared")
    }


    /**
     * Method Name: getBannerAdSize
     * Purpose: Calculates the appropriate banner ad size based on the device's screen width to ensure the ad fits within the available space.
     * Parameters:
     * activity (Activity): The current activity context used to access display metrics.
     * Returns: The calculated AdSize for the banner ad, which adapts to the device's screen width..
     */
    private fun getBannerAdSize(activity: Activity): AdSize {
        val outMetrics: DisplayMetrics = activity.resources.displayMetrics
        val density: Float = outMetrics.density

        val adWidthPixels: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and above, the width comes from the full window bounds, including
                // insets.
                val windowMetrics = activity.windowManager.currentWindowMetrics
                windowMetrics.bounds.width()
            } else {
                @Suppress("DEPRECATION")
                outMetrics.widthPixels
            }

        // Converts pixels to dp and truncates, so 1080 px at density 2.75 gives 392.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }
}
