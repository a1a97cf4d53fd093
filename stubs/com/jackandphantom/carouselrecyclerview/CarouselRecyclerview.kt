// Stand-in for carouselrecyclerview (not served here): a RecyclerView that snaps the nearest item to
// its centre and pads its ends so the first and last items can be centred too.
package com.jackandphantom.carouselrecyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CarouselRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** The item at the centre, or RecyclerView.NO_POSITION before a CarouselLayoutManager lays one out. */
    val selectedPosition: Int
        get() = (layoutManager as? CarouselLayoutManager)?.centerPosition() ?: NO_POSITION

    init {
        LinearSnapHelper().attachToRecyclerView(this)
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                val position = parent.getChildAdapterPosition(view)
                if (position != 0 && position != state.itemCount - 1) return
                val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation == VERTICAL
                // Offsets are asked for before the item is measured, so it is measured here as the
                // layout manager will measure it.
                view.measure(
                    LayoutManager.getChildMeasureSpec(parent.width, MeasureSpec.EXACTLY, 0, view.layoutParams.width, !vertical),
                    LayoutManager.getChildMeasureSpec(parent.height, MeasureSpec.EXACTLY, 0, view.layoutParams.height, vertical)
                )
                val edge = if (vertical) (parent.height - view.measuredHeight) / 2 else (parent.width - view.measuredWidth) / 2
                if (edge <= 0) return
                if (position == 0) { if (vertical) outRect.top = edge else outRect.left = edge }
                if (position == state.itemCount - 1) { if (vertical) outRect.bottom = edge else outRect.right = edge }
            }
        })
    }
}
