/*
 * Everything is drawn in onDraw from two Paints and one reused RectF. Callers change the maximum
 * and the current value through the two setters, and each setter invalidates so the next frame
 * redraws.
 */
package com.example.muslimcommunityapp.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime.R

/**
 * A 270° arc open at the bottom: the track is drawn in full and the progress arc covers
 * progress / maxProgress of it, for example 30 of 120 seconds fills a quarter.
 */
class ArcProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * 8 dp in pixels; at a density of 3.0 the stroke is 24 px.
     */
    private val strokeWidthPx = 8f * resources.displayMetrics.density
    /**
     * Canvas angles start at three o'clock and grow clockwise. 135° is therefore bottom-left, and
     * a 270° sweep ends at 45°, bottom-right, which leaves the bottom quarter open.
     */
    private val startAngle = 135f
    private val sweepAngle = 270f

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.progressBackground)
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.progressColor)
    }

    /**
     * Allocated once and refilled on each draw, so drawing creates no new objects.
     */
    private val arcBounds = RectF()
    private var maxProgress = 100
    private var progress = 0f

    fun setMaxProgress(max: Int) {
        maxProgress = max
        invalidate()
    }

    fun setProgress(value: Float) {
        progress = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke keeps the round-capped line inside the view. With a 24 px
        // stroke and no padding on a 300 px square, the bounds run from 12 to 288.
        val inset = strokeWidthPx / 2
        arcBounds.set(
            paddingLeft + inset,
            paddingTop + inset,
            width - paddingRight - inset,
            height - paddingBottom - inset
        )
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, backgroundPaint)

        // A zero or negative maximum (no duration yet) draws the track only.
        if (maxProgress > 0) {
            // coerceIn keeps out-of-range values on the arc: 150 of 100 draws the full 270°, and
            // -5 draws nothing.
            val fraction = (progress / maxProgress).coerceIn(0f, 1f)
            canvas.drawArc(arcBounds, startAngle, sweepAngle * fraction, false, progressPaint)
        }
    }
}
