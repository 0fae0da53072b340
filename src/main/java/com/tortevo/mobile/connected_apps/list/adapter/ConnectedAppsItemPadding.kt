/*
 * Gives every row a bottom gap of 4 dp and no other offset, converted to pixels by UIUtils.dpToPx
 * on each layout pass.
 */
package com.tortevo.mobile.connected_apps.list.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.util.UIUtils

/** Spaces the list's rows apart. */
class ConnectedAppsItemPadding : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, UIUtils.dpToPx(4))
    }
}
