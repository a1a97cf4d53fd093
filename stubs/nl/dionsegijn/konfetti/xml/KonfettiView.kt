// Stand-in for konfetti (not served here): draws each started Party as coloured squares that burst
// from its position, slow down, fall and fade out over the party's time to live.
package nl.dionsegijn.konfetti.xml

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.random.Random

/**
 * Takes one Party per start call, while konfetti's KonfettiView also accepts several at once and
 * can reset or stop gracefully.
 */
class KonfettiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private class Particle(
        var x: Float, var y: Float, var vx: Float, var vy: Float,
        val color: Int, val damping: Float, val timeToLive: Long
    ) {
        var age = 0f
    }

    private val particles = mutableListOf<Particle>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Every particle is a square of this one fixed size, whereas konfetti draws the shapes and
     * sizes a Party asks for.
     */
    private val size = 8f * resources.displayMetrics.density
    private val frames = Handler(Looper.getMainLooper())

    /** Emits the party's particles over its emitter's duration, each living for the party's time to live. */
    fun start(party: Party) {
        val emitMillis = party.emitter.durationMillis.coerceAtLeast(1L)
        val startedAt = SystemClock.uptimeMillis()
        var emitted = 0
        var last = startedAt
        val frame = object : Runnable {
            override fun run() {
                val now = SystemClock.uptimeMillis()
                step((now - last).toFloat())
                last = now
                val due = (party.emitter.maxParticles * (now - startedAt) / emitMillis).toInt()
                    .coerceAtMost(party.emitter.maxParticles)
                while (emitted < due) {
                    particles.add(newParticle(party))
                    emitted++
                }
                invalidate()
                if (now - startedAt < emitMillis + party.timeToLive) frames.postDelayed(this, FRAME_MILLIS.toLong())
            }
        }
        frames.postDelayed(frame, FRAME_MILLIS.toLong())
    }

    private fun newParticle(party: Party): Particle {
        val origin = party.position as Position.Relative
        // Straight up, turned by up to half the spread either way.
        val angle = Math.toRadians(-90.0 + (Random.nextDouble() - 0.5) * party.spread)
        val speed = party.speed + Random.nextFloat() * (party.maxSpeed - party.speed)
        return Particle(
            (origin.x * width).toFloat(), (origin.y * height).toFloat(),
            (cos(angle) * speed).toFloat(), (sin(angle) * speed).toFloat(),
            party.colors[Random.nextInt(party.colors.size)], party.damping, party.timeToLive
        )
    }

    /** Moves every particle on by elapsed milliseconds and drops those past their time to live. */
    private fun step(elapsed: Float) {
        val frameCount = elapsed / FRAME_MILLIS
        for (p in particles) {
            val kept = p.damping.pow(frameCount)
            p.x += p.vx * frameCount
            p.y += p.vy * frameCount
            p.vx *= kept
            p.vy = p.vy * kept + GRAVITY * frameCount
            p.age += elapsed
        }
        particles.removeAll { it.age >= it.timeToLive }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (p in particles) {
            paint.color = p.color
            paint.alpha = (255 * (1f - p.age / p.timeToLive)).toInt().coerceIn(0, 255)
            canvas.drawRect(p.x, p.y, p.x + size, p.y + size, paint)
        }
    }

    private companion object {
        const val FRAME_MILLIS = 1000f / 60f
        const val GRAVITY = 0.5f
    }
}
