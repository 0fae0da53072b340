/*
 * Reserves space below each row except the last, and paints a filled rectangle in that space. The
 * rectangle is inset by the list's own padding plus optional extra left and right padding.
 * getItemOffsets and onDraw share isLast, so the gap and the line always match.
 */
package com.tortevo.mobile.core.ui.widget.recycler

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws a line of [dividerColor], [dividerHeight] pixels high, between the rows of a vertical list. */
class DividerItemDecoration(
    dividerColor: Int,
    private val dividerHeight: Int,
    private val paddingLeft: Int = 0,
    private val paddingRight: Int = 0
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = dividerColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLast(parent.getChildAdapterPosition(view), state)) outRect.bottom = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = (parent.paddingLeft + paddingLeft).toFloat()
        // Example: a width of 1080, list right padding of 16 and paddingRight of 24 give right =
        // 1040.
        val right = (parent.width - parent.paddingRight - paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(parent.getChildAdapterPosition(child), state)) continue
            // Adding translationY makes the line follow a row while the row is being animated.
            val top = child.bottom + child.translationY
            c.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }

    /**
     * A view with no adapter position is treated like the last row, so it gets neither a gap nor a
     * line.
     */
    private fun isLast(position: Int, state: RecyclerView.State) =
        position == RecyclerView.NO_POSITION || position == state.itemCount - 1
}
