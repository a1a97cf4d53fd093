// Stand-in for konfetti (not served here): where a Party's particles start.
package nl.dionsegijn.konfetti.core

/**
 * Only Relative exists here; konfetti also offers Absolute.
 */
sealed class Position {
    /** x and y as fractions (0-1) of the KonfettiView's width and height. */
    data class Relative(val x: Double, val y: Double) : Position()
}
