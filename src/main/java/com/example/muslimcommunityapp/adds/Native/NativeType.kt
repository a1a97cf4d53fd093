/*
 * AdmobNativeAds inflates a constant's layout whenever the caller's resource ID is not a layout.
 * Each layout must provide a NativeAdView, either as its root or with id native_ad_view, or
 * loading throws.
 */
package com.example.muslimcommunityapp.adds.Native

import androidx.annotation.LayoutRes
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

/**
 * Native ad templates, each with the layout it is drawn in.
 */
enum class NativeType(@LayoutRes val layoutResId: Int) {
    BANNER(R.layout.admob_native_banner),
    FULLSCREEN(R.layout.admob_native_fullscreen),
    LARGE(R.layout.admob_native_large),
    MEDIUM(R.layout.admob_native_medium),
    SMALL(R.layout.admob_native_small),
    SMALL_ADJUSTED(R.layout.admob_native_small_adjusted),
}
