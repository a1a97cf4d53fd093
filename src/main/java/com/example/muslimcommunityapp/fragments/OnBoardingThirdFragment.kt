/*
 * The click casts the host to OnBoarding and calls navigateToMainActivity. Only that activity can
 * host this page; any other host throws ClassCastException when the button is pressed.
 */
package com.example.muslimcommunityapp.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities.OnBoarding

/**
 * The last onboarding page; its button leaves onboarding for the dashboard.
 */
class OnBoardingThirdFragment : Fragment(R.layout.fragment_on_boarding_third) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.nextButton)!!.setOnClickListener {
            (activity as OnBoarding).navigateToMainActivity()
        }
    }
}
