package com.tortevo.mobile.core.presentation.adapter.decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Margins, in dp, in a horizontal list: [outerDp] before the first item and after the last, [innerDp] between items. */
class HorizontalListMarginItemDecoration(
    context: Context,
    outerDp: Int,
    innerDp: Int
) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val outer = (outerDp * density).toInt()
    private val inner = (innerDp * density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.set(if (position == 0) outer else inner, 0, if (position == state.itemCount - 1) outer else 0, 0)
    }
}
