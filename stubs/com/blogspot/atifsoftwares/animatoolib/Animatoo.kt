// Stand-in for Animatoo (not served here): each call sets the activity transition it names, made
// from the Android framework's own animations (no app resources).
package com.blogspot.atifsoftwares.animatoolib

import android.app.Activity
import android.content.Context

object Animatoo {
    /** The new screen grows in from the centre while the old one shrinks away. */
    @JvmStatic
    fun animateZoom(context: Context) = transition(context, "grow_fade_in_center", "shrink_fade_out_center")

    /** The new screen comes up from the bottom and pushes the old one up. */
    @JvmStatic
    fun animateSlideUp(context: Context) = transition(context, "push_up_in", "push_up_out")

    /** The new screen comes down from the top and pushes the old one down. */
    @JvmStatic
    fun animateSlideDown(context: Context) = transition(context, "push_down_in", "push_down_out")

    /** The new screen slides in from the right and the old one leaves to the left. */
    @JvmStatic
    fun animateSwipeLeft(context: Context) = transition(context, "slide_in_right", "slide_out_left")

    /** The new screen slides in from the left and the old one leaves to the right. */
    @JvmStatic
    fun animateSwipeRight(context: Context) =
        (context as Activity).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)

    /**
     * The framework keeps these animations out of android.R, so they are looked up by name; a
     * framework without one falls back to its public cross-fade.
     */
    private fun transition(context: Context, enter: String, exit: String) {
        val res = context.resources
        val enterId = res.getIdentifier(enter, "anim", "android").takeIf { it != 0 } ?: android.R.anim.fade_in
        val exitId = res.getIdentifier(exit, "anim", "android").takeIf { it != 0 } ?: android.R.anim.fade_out
        (context as Activity).overridePendingTransition(enterId, exitId)
    }
}
