/*
 * Runs the onboarding pager, a ViewPager2 fed by ViewPagerAdapter and paired with a TabLayout
 * whose tabs are bold dot labels acting as page indicators. The full-screen native flag is read
 * once from UserApplication in onCreate and passed to the adapter. The same flag hides the
 * indicators on page index 1. navigateToMainActivity ends onboarding by opening MainActivity and
 * closing this screen.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.muslimcommunityapp.adapter.ViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityOnBoardingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_OnBoarding extending BaseActivity, so this activity gets injection and
 * BaseActivity behaviour through that generated superclass.
 */
@AndroidEntryPoint(BaseActivity::class)
class OnBoarding : Hilt_OnBoarding() {
    private var showFullScreenNative = false
    private lateinit var binding: ActivityOnBoardingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The value is copied once, so a later change to the application-level flag affects
        // neither the adapter built here nor the tab hiding.
        showFullScreenNative = UserApplication.show_full_screen_native

        val adapter = ViewPagerAdapter(this@OnBoarding, showFullScreenNative)
        binding.viewPager.adapter = adapter
//      Attach the ViewPager with the TabLayout
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ ->
            val dotView = TextView(binding.tabLayout.context).apply {
                text = "."
                textSize = 20f
                setTypeface(null, Typeface.BOLD)
                gravity = Gravity.CENTER
            }
            tab.customView = dotView
        }.attach()

        // Register a callback to handle page selection
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With the flag on, page index 1 is treated as full screen and the dots are
                // removed from layout (GONE, not INVISIBLE). Any other page, or the flag being
                // off, shows them again.
                if (showFullScreenNative && position == 1) {
                    binding.tabLayout.visibility = View.GONE
                } else {
                    binding.tabLayout.visibility = View.VISIBLE
                }
            }
        })

    }

    fun navigateToMainActivity() {
        val intent = Intent(this@OnBoarding, MainActivity::class.java)
        startActivity(intent)
        // finish removes onboarding from the back stack, so Back from MainActivity doesn't return
        // here. The slide-up transition is applied after both calls.
        finish()
        Animatoo.animateSlideUp(this@OnBoarding)

    }


}
