package com.tortevo.mobile.core.util

import android.content.res.Resources
import androidx.core.graphics.ColorUtils
import com.google.android.material.tabs.TabLayout
import kotlin.math.roundToInt

/** Screen-size and colour helpers. */
object UIUtils {
    /** Converts density-independent pixels to pixels on this device's screen. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun isColorDark(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5

    /** Returns [color] with an opacity of [alphaPercent] percent. */
    @JvmStatic
    fun setColorAlpha(color: Int, alphaPercent: Int): Int = ColorUtils.setAlphaComponent(color, alphaPercent * 255 / 100)

    @JvmStatic
    fun setTabLayoutScrollable(tabLayout: TabLayout, scrollable: Boolean) {
        tabLayout.tabMode = if (scrollable) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
    }
}
