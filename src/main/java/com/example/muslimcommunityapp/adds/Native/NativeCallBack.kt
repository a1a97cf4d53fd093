/*
 * AdmobNativeAds calls onAdLoaded or onAdFailedToLoad once per request it makes, then forwards
 * impressions and clicks from its AdListener.
 */
package com.example.muslimcommunityapp.adds.Native

import com.google.android.gms.ads.AdError

/**
 * Native ad events. Every method has a default that ignores the event, so callers override only
 * the ones they need.
 */
interface NativeCallBack {
    /** An ad loaded ahead of time was shown; AdmobNativeAds requests each ad when asked, so it never calls this. */
    fun onPreloaded() {}

    /** The ad was loaded and is shown in the container. */
    fun onAdLoaded() {}

    /** No ad is shown: the request failed or could not be made. The container is hidden. */
    fun onAdFailedToLoad(adError: AdError) {}

    /**
     * Forwarded from the AdListener when the SDK records an impression.
     */
    fun onAdImpression() {}

    fun onAdClicked() {}
}
