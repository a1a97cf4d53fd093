/*
 * Supplies the onboarding pages to a ViewPager2, inserting a NativeFragment page second when
 * showFullScreenNative is true. The flag is fixed at construction, so the page count and the
 * position-to-fragment mapping always agree.
 */
package com.example.muslimcommunityapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.muslimcommunityapp.fragments.NativeFragment
import com.example.muslimcommunityapp.fragments.OnBoardingFirstFragment
import com.example.muslimcommunityapp.fragments.OnBoardingSecondFragment
import com.example.muslimcommunityapp.fragments.OnBoardingThirdFragment

class ViewPagerAdapter(activity: FragmentActivity, private val showFullScreenNative: Boolean) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return if (showFullScreenNative) 4 else 3
    }

    /**
     * With the flag set, the pages are 0 first, 1 native, 2 second, 3 third; without it, 0 first,
     * 1 second, 2 third. Any other position throws.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> OnBoardingFirstFragment()
            1 -> if (showFullScreenNative) NativeFragment() else OnBoardingSecondFragment()
            2 -> if (showFullScreenNative) OnBoardingSecondFragment() else OnBoardingThirdFragment()
            3 -> OnBoardingThirdFragment()
            else -> throw IllegalStateException("Invalid position: $position")
        }
    }
}
