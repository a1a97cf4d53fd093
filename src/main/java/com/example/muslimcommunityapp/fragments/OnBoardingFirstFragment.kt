/*
 * Each press finds the activity's ViewPager2 by id and moves it one page forward. The page
 * therefore works only inside an activity whose layout contains that pager.
 */
package com.example.muslimcommunityapp.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

/**
 * An onboarding page; its next button turns the activity's pager to the following page.
 */
class OnBoardingFirstFragment : Fragment(R.layout.fragment_on_boarding_first) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.nextButton)!!.setOnClickListener {
            // The non-null assertion makes a host without a viewPager view throw on the first
            // press.
            val viewPager = requireActivity().findViewById<ViewPager2>(R.id.viewPager)!!
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }
}
