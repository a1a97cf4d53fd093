package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin

/**
 * Self-animating view whose onDraw schedules the next frame. setWaveHeight drives the amplitude,
 * ripple and particles.
 */
class VoiceWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val wavePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }

    private val gradientColors = intArrayOf(
        Color.parseColor("#E88D56"),
        Color.parseColor("#1D9792")
    )

    private val backgroundWavePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 4f
        alpha = 200 // Slightly transparent
    }

    private val path = Path()
    private var waveHeight = 0f
    private var smoothedWaveHeight = 0f // For smooth transition
    private var offset = 0f
    private val particles = mutableListOf<Particle>()
    private var rippleRadius = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        // Half the view height, the midline the waves oscillate around.
        val centerY = height.toFloat() / 2

        // Smooth transition of waveHeight
        smoothWaveHeightTransition()

        // Draw primary waveform
        updateWavePath(width, centerY, offset, wavePaint, canvas)

        // Draw background glowing wave
        updateWavePath(width, centerY - 20, offset * 1.5f, backgroundWavePaint, canvas)

        // Draw particles
        drawParticles(canvas)

        // Draw ripple effect
        drawRipples(canvas, width, centerY)

        offset += 1.5f
        if (offset > 360f) offset = 0f

        // Invalidating from onDraw redraws every frame while the view is shown.
        invalidate() // Continuous animation
    }

    /**
     * Smoothly transition wave height changes using linear interpolation.
     */
    private fun smoothWaveHeightTransition() {
        // Closes 10% of the remaining gap each frame. From 0 toward 100 it goes 10, 19, 27.1, and
        // so on.
        smoothedWaveHeight += (waveHeight - smoothedWaveHeight) * 0.1f // Smooth transition factor
    }

    /**
     * Generates and draws a dynamic sine wave.
     */
    private fun updateWavePath(width: Float, centerY: Float, offset: Float, paint: Paint, canvas: Canvas) {
        path.reset()
        path.moveTo(0f, centerY)

        // Points are placed every 10 px, up to the last multiple of 10 not beyond the width.
        for (x in 0..width.toInt() step 10) {
            // The sine period is 2π/0.03, about 209 px, and smoothedWaveHeight is the amplitude in
            // pixels.
            val y = centerY + smoothedWaveHeight * sin((x + offset) * 0.03).toFloat() // Smoother amplitude effect
            path.lineTo(x.toFloat(), y)
        }

        // Apply gradient effect
        paint.shader = LinearGradient(
            0f, 0f, width, 0f,
            gradientColors, null, Shader.TileMode.MIRROR
        )

        canvas.drawPath(path, paint)
    }

    /**
     * Draws moving particles for a dynamic effect.
     */
    private fun drawParticles(canvas: Canvas) {
        // An explicit iterator allows removal during the loop. A particle is still drawn on the
        // frame it is removed.
        val iterator = particles.iterator()
        while (iterator.hasNext()) {
            val particle = iterator.next()
            particle.updatePosition()
            particle.draw(canvas)

            if (particle.isOffScreen()) {
                iterator.remove()
            }
        }
    }

    /**
     * Draws ripples expanding outward.
     */
    private fun drawRipples(canvas: Canvas, width: Float, centerY: Float) {
        rippleRadius += 2f // Increase ripple radius

        // The ripple grows 2 px per frame and restarts at a third of the width. At 300 px wide it
        // wraps after 50 frames.
        if (rippleRadius > width / 3) {
            rippleRadius = 0f
        }

        // Alpha is 120 at radius 0 and 0 from radius 60 on. Being set on wavePaint, it also
        // applies to the main wave drawn next frame.
        wavePaint.alpha = (120 - rippleRadius * 2).toInt().coerceAtLeast(0)
        canvas.drawCircle(width / 2, centerY, rippleRadius, wavePaint)
    }

    /**
     * Updates the wave height based on voice amplitude.
     */
    fun setWaveHeight(level: Float) {
        // Amplitude is capped at 150 px. Each call restarts the ripple and may add one particle.
        waveHeight = level.coerceAtMost(150f) // Limit max height
        rippleRadius = 0f // Reset ripple on voice input
        generateParticles()
        invalidate()
    }

    /**
     * Generates particles when voice is detected.
     */
    private fun generateParticles() {
        // With the 5x scaling in onRmsChanged, this means rmsdB above 6.
        if (waveHeight > 30) {  // Adjust threshold for stronger voice response
            // Particles start on the wave midline at a random x.
            particles.add(Particle((width * Math.random()).toFloat(), (height / 2).toFloat()))
        }
    }

    /**
     * Nested class for particle effect.
     */
    class Particle(var x: Float, var y: Float) {
        private val paint = Paint().apply {
            color = Color.WHITE
            alpha = 150
            isAntiAlias = true
        }
        /**
         * Rises 2 to 4 px per frame.
         */
        private val speed = (2 + Math.random() * 2).toFloat() // Random upward movement

        /**
         * Updates particle position and fades out.
         */
        fun updatePosition() {
            y -= speed
            // Fades 5% per frame with truncation, 150 to 142 to 134, reaching 10 or below after
            // roughly 50 frames.
            paint.alpha = (paint.alpha * 0.95).toInt()
        }

        /**
         * Draws the particle.
         */
        fun draw(canvas: Canvas) {
            canvas.drawCircle(x, y, 3f, paint)
        }

        /**
         * Checks if particle is off-screen.
         */
        fun isOffScreen(): Boolean = y < 0 || paint.alpha <= 10
    }
}
