/*
 * Requests one native ad per call and places it in a caller's container, taking the layout either
 * from a given resource or from a NativeType template. The result arrives through AdLoader. The ad
 * callback inflates the layout, fills its asset views and swaps it into the container. The
 * AdListener hides the container on failure and forwards impressions and clicks to NativeCallBack.
 * Nothing is kept between calls; each call builds its own loader.
 */
package com.example.muslimcommunityapp.adds.Native

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

object AdmobNativeAds {
    private const val TAG = "AdmobNativeAds"

    /**
     * Method Name: loadNativeAds
     * Purpose: Loads a native ad and shows it in the given container. Purchasers get no ad and the
     * container is hidden; a failed load also hides it.
     * Parameters:
     * context (Activity): The activity that shows the ad.
     * nativeAdContainer (FrameLayout): The container the ad view replaces the content of.
     * nativeAdId (String): The native ad unit ID.
     * layoutResId (Int): A layout to draw the ad in; a value that is no layout resource (callers
     * pass 1) selects the template of nativeType.
     * isAppPurchased (Boolean): Purchasers never see the ad.
     * nativeType (NativeType): The ad template.
     * isNetworkAvailable (Boolean): Without a network no request is made and the load fails.
     * nativeCallBack (NativeCallBack): Receives the ad events.
     * showMediaLeft (Boolean): Puts the media view first in a horizontal row, left of the text.
     */
    fun loadNativeAds(
        context: Activity,
        nativeAdContainer: FrameLayout,
        nativeAdId: String,
        layoutResId: Int,
        isAppPurchased: Boolean,
        nativeType: NativeType,
        isNetworkAvailable: Boolean = true,
        nativeCallBack: NativeCallBack,
        showMediaLeft: Boolean = false,
    ) {
        // Purchasers get no request and no callback at all.
        if (isAppPurchased) {
            nativeAdContainer.visibility = View.GONE
            return
        }
        // Reported through the same onAdFailedToLoad as a real load failure, using an AdError
        // built here with the SDK's network error code.
        if (!isNetworkAvailable) {
            nativeAdContainer.visibility = View.GONE
            nativeCallBack.onAdFailedToLoad(
                AdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "No network connection.", MobileAds.ERROR_DOMAIN),
            )
            return
        }

        val adLoader = AdLoader.Builder(context, nativeAdId)
            .forNativeAd { nativeAd ->
                // The ad may arrive after the screen is gone; it is then released unseen.
                if (context.isFinishing || context.isDestroyed) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // Inflated against the container to get its layout params, but not attached, so
                // the old ad stays visible until the new view is ready.
                val adView = LayoutInflater.from(context)
                    .inflate(adLayout(context, layoutResId, nativeType), nativeAdContainer, false)
                // The root is used when it is the NativeAdView. Otherwise the layout must contain
                // one with id native_ad_view, or checkNotNull throws IllegalStateException.
                val nativeAdView = adView as? NativeAdView
                    ?: checkNotNull(adView.findViewById<NativeAdView>(R.id.native_ad_view)) { "Native ad layout has no native_ad_view" }
                populateNativeAdView(nativeAd, nativeAdView, showMediaLeft)
                // Replaces any ad or placeholder shown earlier.
                nativeAdContainer.removeAllViews()
                nativeAdContainer.addView(adView)
                // Made visible again here because an earlier failed load may have hidden the
                // container.
                nativeAdContainer.visibility = View.VISIBLE
                nativeCallBack.onAdLoaded()
            }
            .withAdListener(object : AdListener() {
                // The container is hidden, but whatever view it already held is left inside it.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e(TAG, "Native ad failed to load for $nativeAdId: ${loadAdError.message}")
                    nativeAdContainer.visibility = View.GONE
                    nativeCallBack.onAdFailedToLoad(loadAdError)
                }

                override fun onAdImpression() {
                    nativeCallBack.onAdImpression()
                }

                override fun onAdClicked() {
                    nativeCallBack.onAdClicked()
                }
            })
            .build()
        // The request is sent once; nothing retries after a failure.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun adLayout(context: Context, layoutResId: Int, nativeType: NativeType): Int {
        // getResourceTypeName throws for an ID that is no resource, and runCatching turns that
        // into null. Example: 1 throws, so the NativeType layout is used. A drawable ID returns
        // "drawable" and also falls back; only a layout ID is used as given.
        val isLayout = runCatching { context.resources.getResourceTypeName(layoutResId) }.getOrNull() == "layout"
        return if (isLayout) layoutResId else nativeType.layoutResId
    }

    /**
     * Puts the ad's assets into the template's views (ids ad_headline, ad_body, ad_call_to_action,
     * ad_app_icon, ad_media) and registers them with the ad view. Views a template lacks are
     * skipped; views whose asset is missing are hidden.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, nativeAdView: NativeAdView, showMediaLeft: Boolean) {
        // The headline text is set even when it is null, and the headline view is never hidden.
        nativeAdView.findViewById<TextView>(R.id.ad_headline)?.let {
            it.text = nativeAd.headline
            nativeAdView.headlineView = it
        }
        nativeAdView.findViewById<TextView>(R.id.ad_body)?.let {
            it.text = nativeAd.body
            // INVISIBLE keeps the body's space, so the layout does not shift when an ad has no
            // body.
            it.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
            nativeAdView.bodyView = it
        }
        nativeAdView.findViewById<TextView>(R.id.ad_call_to_action)?.let {
            it.text = nativeAd.callToAction
            it.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
            nativeAdView.callToActionView = it
        }
        nativeAdView.findViewById<ImageView>(R.id.ad_app_icon)?.let {
            val icon = nativeAd.icon
            it.setImageDrawable(icon?.drawable)
            // Unlike the text views, the icon is set to GONE, which removes its space entirely.
            it.visibility = if (icon == null) View.GONE else View.VISIBLE
            nativeAdView.iconView = it
        }
        nativeAdView.findViewById<MediaView>(R.id.ad_media)?.let { mediaView ->
            if (showMediaLeft) {
                (mediaView.parent as? LinearLayout)
                    ?.takeIf { it.orientation == LinearLayout.HORIZONTAL }
                    ?.let { row ->
                        row.removeView(mediaView)
                        // Moved only when its parent is a horizontal LinearLayout; in any other
                        // parent showMediaLeft has no effect. Index 0 is the left side only in
                        // left-to-right layouts.
                        row.addView(mediaView, 0)
                    }
            }
            nativeAdView.mediaView = mediaView
        }
        // Called after every asset view is registered, so the ad view binds all of them to this
        // ad.
        nativeAdView.setNativeAd(nativeAd)
    }
}
