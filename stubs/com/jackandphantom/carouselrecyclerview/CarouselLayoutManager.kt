// Stand-in for carouselrecyclerview (not served here): a linear layout manager in the given
// orientation that shrinks (unless flat), tilts (when 3D) and fades (when alpha) each item by its
// distance from the centre, and smooth-scrolls an item into the centre. Looping (isLoop) is not offered: items run
// from first to last.
package com.jackandphantom.carouselrecyclerview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class CarouselLayoutManager(
    isLoop: Boolean,
    private val isItem3D: Boolean,
    private val ratio: Float,
    private val isFlat: Boolean,
    private val isAlpha: Boolean,
    private val isScrollingEnabled: Boolean,
    orientation: Int
) : LinearLayoutManager(null, orientation, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        transformChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { transformChildren() }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        super.scrollVerticallyBy(dy, recycler, state).also { transformChildren() }

    override fun canScrollHorizontally(): Boolean = isScrollingEnabled && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = isScrollingEnabled && super.canScrollVertically()

    /** Scrolls until the item at [position] stands at the centre, as a carousel brings the item it scrolls to. */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        startSmoothScroll(object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDxToMakeVisible(view: View, snapPreference: Int) =
                if (orientation == HORIZONTAL) -offsetFromCentre(view).toInt() else 0

            override fun calculateDyToMakeVisible(view: View, snapPreference: Int) =
                if (orientation == VERTICAL) -offsetFromCentre(view).toInt() else 0
        }.apply { targetPosition = position })
    }

    /** Adapter position of the item nearest the centre, or RecyclerView.NO_POSITION when none is shown. */
    fun centerPosition(): Int {
        val nearest = (0 until childCount).mapNotNull { getChildAt(it) }.minByOrNull { abs(offsetFromCentre(it)) }
        return nearest?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    /** From the item's own bounds, leaving out the carousel's end padding. */
    private fun offsetFromCentre(child: View): Float = if (orientation == VERTICAL) {
        (child.top + child.bottom) / 2f - height / 2f
    } else {
        (child.left + child.right) / 2f - width / 2f
    }

    private fun transformChildren() {
        val half = (if (orientation == VERTICAL) height else width) / 2f
        if (half <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val offset = offsetFromCentre(child)
            // 0 at the centre, 1 at half a view away or further.
            val distance = min(1f, abs(offset) / half)
            val scale = if (isFlat) 1f else 1f - ratio * distance
            child.scaleX = scale
            child.scaleY = scale
            child.alpha = if (isAlpha) 1f - ratio * distance else 1f
            val tilt = if (isItem3D) -MAX_TILT * distance * sign(offset) else 0f
            if (orientation == VERTICAL) child.rotationX = tilt else child.rotationY = -tilt
        }
    }

    private companion object {
        const val MAX_TILT = 30f
    }
}
