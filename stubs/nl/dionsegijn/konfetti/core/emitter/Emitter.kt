// Stand-in for konfetti (not served here): how long particles are emitted, and how many.
package nl.dionsegijn.konfetti.core.emitter

import java.util.concurrent.TimeUnit

/**
 * Lacks konfetti's perSecond, so only max builds a config.
 */
class Emitter(duration: Long, timeUnit: TimeUnit) {
    private val durationMillis = timeUnit.toMillis(duration)

    /** Emits amount particles spread evenly over the duration. */
    fun max(amount: Int): EmitterConfig = EmitterConfig(durationMillis, amount)
}

class EmitterConfig(val durationMillis: Long, val maxParticles: Int)
