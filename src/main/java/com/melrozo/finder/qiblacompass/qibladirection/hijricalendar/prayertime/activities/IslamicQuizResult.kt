/*
 * Shows the score, the total, the correct count and the wrong count that the previous screen sent
 * as intent extras, and plays a single confetti burst when the screen opens. The Continue button
 * closes the screen with a zoom transition.
 */
package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.activities

import android.os.Bundle
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.example.muslimcommunityapp.utils.MySharedPreference
import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.databinding.ActivityIslamicQuizResultBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView

@AndroidEntryPoint(BaseActivity::class)
class IslamicQuizResult : Hilt_IslamicQuizResult() {

    private lateinit var binding: ActivityIslamicQuizResultBinding
    private val db by lazy {
        MySharedPreference(this)
    }

    private lateinit var viewKonfetti: KonfettiView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIslamicQuizResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewKonfetti = binding.konfettiView


        // Colors are written as RGB hex integers, and each particle takes one of them.
        val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def) // Fixed color list
        // Emits up to 100 particles within a 100 ms window, which makes one short burst instead of
        // a steady stream.
        val emitter = Emitter(duration = 100L, TimeUnit.MILLISECONDS).max(100) // Number of particles

// Create the Party configuration
        val party = Party(
            spread = 360, // Scattering angle
            speed = 0f, // Initial particle speed
            maxSpeed = 30f, // Maximum particle speed
            damping = 0.9f, // Air resistance
            colors = colors, // Use predefined color list
            position = Position.Relative(0.5, 0.3), // Top-center position
            emitter = emitter // Define particle emitter
        )

// Start the particle animation
        viewKonfetti.start(party)


        // Every count defaults to 0 when its extra is missing, so the screen shows zeros instead
        // of failing.
        val score = intent.getIntExtra("score", 0)
        val totalQuestions = intent.getIntExtra("totalQuestions", 0)
        val correctAnswers = intent.getIntExtra("correctAnswers", 0)
        val wrongAnswers = intent.getIntExtra("wrongAnswers", 0)


        binding.scoreTextView.text = "$score"
        binding.totalText.text = "$totalQuestions"
        binding.correctText.text = "$correctAnswers"
        binding.wrongText.text = "$wrongAnswers"



        binding.continueButton.setOnClickListener {
            finish()
            // The transition is applied right after finish so that it animates the closing of this
            // screen.
            Animatoo.animateZoom(this)
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
