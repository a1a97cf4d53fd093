/*
 * Wires the next button to move the host's ViewPager2 forward and, in the same pass, asks
 * AdmobNativeAds to fill the mainNativeAd container in full-screen form with the build's
 * full-screen ad id. The only callback handled here is a failed load, and it is only logged.
 */
package com.example.muslimcommunityapp.fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.muslimcommunityapp.adds.Native.AdmobNativeAds
import com.example.muslimcommunityapp.adds.Native.NativeCallBack
import com.example.muslimcommunityapp.adds.Native.NativeType
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.android.gms.ads.AdError
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.BuildConfig
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

/**
 * The onboarding page that shows a full-screen native ad (second page, when
 * UserApplication.show_full_screen_native is set). Purchasers and failed loads leave the container
 * hidden; the next button moves on like the other pages.
 */
class NativeFragment : Fragment(R.layout.fragment_native) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.nextButton)!!.setOnClickListener {
            // The pager is looked up in the activity on each click rather than held. Its current
            // item goes up by one, and ViewPager2 clamps the index at the last page.
            val viewPager = requireActivity().findViewById<ViewPager2>(R.id.viewPager)!!
            viewPager.currentItem = viewPager.currentItem + 1
        }
        AdmobNativeAds.loadNativeAds(
            context = requireActivity(),
            nativeAdContainer = view.findViewById<FrameLayout>(R.id.mainNativeAd)!!,
            nativeAdId = BuildConfig.NATIVE_FULL_SCREEN,
            layoutResId = 1,
            isAppPurchased = MySharedPreference(requireContext()).isAppPurchased(),
            nativeType = NativeType.FULLSCREEN,
            nativeCallBack = object : NativeCallBack {
                override fun onAdFailedToLoad(adError: AdError) {
                    // A failure is only logged, so the page still works through its next button.
                    Log.e("NativeFragment", "Full-screen native ad failed to load: ${adError.message}")
                }
            },
        )
    }
}
