/*
 * Shows one planner entry from the title, content and image id carried by the launching intent,
 * and lets the layout draw under a transparent status bar. It logs one analytics event on
 * creation. firebaseAnalytics must be assigned before printEvent runs, which is why the assignment
 * comes first in onCreate.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import androidx.appcompat.app.AppCompatActivity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityPlannerDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class RamadanPlannerResult : Hilt_RamadanPlannerResult() {
    private lateinit var binding: ActivityPlannerDetailBinding
    protected lateinit var firebaseAnalytics: FirebaseAnalytics
    private val db by lazy { MySharedPreference(this) }
    val adMobBannerId = "ca-app-pub-0000000000000000/0000000000"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlannerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        firebaseAnalytics = Firebase.analytics
        printEvent("ramzan_planner_read_button_event")
        binding.backArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Retrieve data from intent
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        // -1 marks that no image id was sent. Glide then loads playbuttonreciter instead.
        val imageResId = intent.getIntExtra("imageResId", -1)

        // Set data to views
        binding.titleText.text = title
        binding.contentText.text = content

        // Fall back to the default drawable when no image was passed
        Glide.with(this)
            .load(imageResId.takeIf { it != -1 } ?: R.drawable.playbuttonreciter)
            .into(binding.plannerImageView)
    }


    /**
     * Logs the given name with an empty parameter bundle. It throws if called before onCreate
     * assigns firebaseAnalytics.
     */
    fun printEvent(string: String) {
        val params = Bundle()
        firebaseAnalytics.logEvent(string, params)
    }
    /**
     * The layout flags let content extend under the status bar while keeping insets stable.
     */
    private fun setStatusBarTransparent() {
        // Set the status bar flags
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
        // The translucent-status flag overrides statusBarColor, so it is cleared before the colour
        // is set.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Toggles only the given bits. For example, flags 0b0110 with bits 0b0100 and on false gives
     * 0b0010, and the other bits stay.
     */
    private fun setWindowFlag(bits: Int, on: Boolean) {
        val winParams = window.attributes
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        // The changed params are assigned back to window.attributes so the window applies them.
        window.attributes = winParams
    }

}
