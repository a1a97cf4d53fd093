/*
 * Declares hooks for banner ad lifecycle events; only onAdFailedToLoad carries data, the AdError
 * describing the failure.
 */
package com.example.muslimcommunityapp.adds.Banner

import com.google.android.gms.ads.AdError

interface BannerCallBack {
    fun onAdLoaded()
    fun onAdFailedToLoad(adError: AdError)
    fun onAdClosed()
    fun onAdOpened()
    fun onAdClicked()
    fun onAdSwipeGestureClicked()
    fun onAdImpression()
}
