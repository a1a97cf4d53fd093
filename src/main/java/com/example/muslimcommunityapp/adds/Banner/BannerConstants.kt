/*
 * Holds mutable banner state shared process-wide; both AdView fields stay null until assigned.
 */
package com.example.muslimcommunityapp.adds.Banner

import com.google.android.gms.ads.AdView

object BannerConstants {
var adLoaded = false
var adView: AdView? = null
var preloadedBanner: AdView? = null
}
