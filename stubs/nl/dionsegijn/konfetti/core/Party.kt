// Stand-in for konfetti (not served here): one burst of particles. Speeds are pixels per frame
// (1/60 s), spread is the angle in degrees around straight up, damping is the share of speed kept
// each frame, colors are 0xRRGGBB.
package nl.dionsegijn.konfetti.core

import nl.dionsegijn.konfetti.core.emitter.EmitterConfig

/**
 * Has no angle, so bursts always aim up, unlike konfetti's Party.
 */
data class Party(
    val spread: Int,
    val speed: Float,
    val maxSpeed: Float,
    val damping: Float,
    val colors: List<Int>,
    val position: Position,
    val emitter: EmitterConfig,
    val timeToLive: Long = 2000L
)
