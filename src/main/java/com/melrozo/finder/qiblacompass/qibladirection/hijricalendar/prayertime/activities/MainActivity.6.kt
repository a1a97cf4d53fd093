package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.hardware.SensorEventListener
import android.view.View
import android.widget.ImageView
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), SensorEventListener {

    /**
     * Must be assigned before handleCompassStep runs. Every branch reads views through it, and a
     * read before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * A purchase overrides the native-ad flag. While this is true, handleCompassStep always takes
     * the seven-step sequence with no ad slots.
     */
    private var isAppPurchased = false
    private var showNativeInCompassOrNot = false

    // Sets the compass views, background drawable and highlighter for the given step;
    // when the native ad is enabled, steps 3, 6 and 9 show the ad instead of the compass.
    private fun handleCompassStep(step: Int) {
        // The order here must match the indices passed to setHighlighterVisibility below (0 to 6).
        // Index i belongs to the i-th compass layout in the sequence.
        val highlighters = arrayOf(
            binding.incldeCompass.highlighter1,
            binding.incldeCompass.highlighter2,
            binding.incldeCompass.highlighter3,
            binding.incldeCompass.highlighter4,
            binding.incldeCompass.highlighter5,
            binding.incldeCompass.highlighter6,
            binding.incldeCompass.highlighter7
        )

        // Both conditions are needed for the ten-step sequence. If either fails, the seven-step
        // sequence is used.
        if (showNativeInCompassOrNot && !isAppPurchased) {
            // There are ten steps: seven compass layouts, with ad slots after the second, fourth
            // and sixth. A compass step here shows the same layout as the step that is smaller by
            // the number of ad slots before it. For example, step 8 matches step 6 of the other
            // sequence (layout06, highlighter 5). A step outside 1 to 10 matches nothing and
            // leaves the views as they were.
            when (step) {
                // Each compass branch sets all five views, not only the changed ones. The previous
                // step may have been an ad step that hid the compass, the Kaaba and the white
                // background.
                1 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout02)
                    setHighlighterVisibility(highlighters, 0)
                }

                2 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout01)
                    setHighlighterVisibility(highlighters, 1)
                }

                // tvDegree is not touched here, so it keeps whatever visibility the previous step
                // gave it.
                3, 6, 9 -> {
                    binding.incldeCompass.nativeADDQibla.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.GONE
                    binding.incldeCompass.ivKaaba.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.GONE
                    // No highlighter index is passed, since no compass layout is on screen during
                    // an ad step.
                    setHighlighterVisibility(highlighters, null)
                    // Runs on every visit to an ad step, after the ad container has been made
                    // visible.
                    loadAd()
                }

                4 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout03)
                    setHighlighterVisibility(highlighters, 2)
                }

                5 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout004)
                    setHighlighterVisibility(highlighters, 3)
                }

                7 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout05)
                    setHighlighterVisibility(highlighters, 4)
                }

                8 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout06)
                    setHighlighterVisibility(highlighters, 5)
                }

                10 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout07)
                    setHighlighterVisibility(highlighters, 6)
                }

            }
        } else {
            // There are seven steps, using the same layouts and highlighter order as the compass
            // steps above. Any step outside 1 to 7 matches nothing and changes no view, including
            // steps 8 to 10 from the ten-step sequence.
            when (step) {
                // The ad container is hidden here even though this sequence never shows it. Both
                // flags are vars, so an earlier call may have taken an ad step and left the
                // container visible.
                1 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout02)
                    setHighlighterVisibility(highlighters, 0)
                }

                2 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout01)
                    setHighlighterVisibility(highlighters, 1)
                }

                3 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout03)
                    setHighlighterVisibility(highlighters, 2)
                }

                4 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout004)
                    setHighlighterVisibility(highlighters, 3)
                }

                5 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout05)
                    setHighlighterVisibility(highlighters, 4)
                }

                6 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout06)
                    setHighlighterVisibility(highlighters, 5)
                }

                7 -> {
                    binding.incldeCompass.tvDegree.visibility = View.VISIBLE
                    binding.incldeCompass.nativeADDQibla.visibility = View.GONE
                    binding.incldeCompass.whitebackgroundasas.visibility = View.VISIBLE
                    binding.incldeCompass.ivKaaba.visibility = View.VISIBLE
                    binding.incldeCompass.ivCompass.visibility = View.VISIBLE
                    animateBackgroundChange(binding.incldeCompass.ivCompass, R.drawable.layout07)
                    setHighlighterVisibility(highlighters, 6)
                }

            }
        }

    }

}
