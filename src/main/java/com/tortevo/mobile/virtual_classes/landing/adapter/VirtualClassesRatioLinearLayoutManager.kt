/*
 * Lays out items in a line, horizontal by default and never reversed, sizing items from the
 * current layout width instead of from their own layout params. Each params factory lets
 * LinearLayoutManager build the params and then overwrites width and height through
 * scaledLayoutParams.
 */
package com.tortevo.mobile.virtual_classes.landing.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.util.UIUtils

class VirtualClassesRatioLinearLayoutManager constructor(
    context: Context,
    orientation: Int = LinearLayoutManager.HORIZONTAL,
    private val horizontalSpaceRatio: Float,
    private val widthToHeightRatio: Float
) : LinearLayoutManager(context, orientation, false) {

    /**
     * Only delegates, so params already accepted here are not rebuilt or rescaled.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return super.checkLayoutParams(lp)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().scaledLayoutParams()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).scaledLayoutParams()
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).scaledLayoutParams()
    }

    // Item width is a share of the free horizontal space; height follows from that width.
    private fun RecyclerView.LayoutParams.scaledLayoutParams(): RecyclerView.LayoutParams {
        // Example with a 1080px width and 16dp = 48px: 1080 − 96 = 984; a ratio of 0.4 gives 393
        // (truncated from 393.6), and a widthToHeightRatio of 0.5 then gives a height of 196.
        width = (getFreeHorizontalSpaceForItem() * horizontalSpaceRatio).toInt()
        height = (width * widthToHeightRatio).toInt()
        return this
    }

    // Layout width minus a 16dp margin on each side.
    private fun getFreeHorizontalSpaceForItem(): Int {
        // Uses the layout manager's own width at the moment params are generated.
        return width - UIUtils.dpToPx(16) * 2
    }
}
