package com.tortevo.mobile.core.presentation.adapter.decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins, in dp, around the rows of a vertical list: [outerDp] above the first row and below the
 * last, [innerDp] between rows, and [startDp]/[endDp] on the sides.
 */
class VerticalListMarginItemDecoration(
    context: Context,
    outerDp: Int,
    innerDp: Int,
    startDp: Int = outerDp,
    endDp: Int = outerDp
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val outer = px(outerDp)
    private val inner = px(innerDp)
    private val start = px(startDp)
    private val end = px(endDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.set(start, if (position == 0) outer else inner, end, if (position == state.itemCount - 1) outer else 0)
    }

    private fun px(dp: Int) = (dp * density).toInt()
}
