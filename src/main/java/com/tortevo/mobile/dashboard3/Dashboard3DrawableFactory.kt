/*
 * Builds dashboard drawables and color state lists from BrandingColorFactory colors and app color
 * resources. Each function takes a Context and builds a new object on every call, and nothing is
 * kept between calls. The gradients follow the layout direction, and the selectors switch color on
 * the selected state.
 */
package com.tortevo.mobile.dashboard3

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.tortevo.mobile.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.isLayoutRtl

import kotlin.jvm.JvmStatic

object Dashboard3DrawableFactory {

    @JvmStatic
    fun getBgGradientColor(context: Context): Drawable {
        // Right-to-left layouts get the mirror of the left-to-right top-left to bottom-right
        // direction, so the primary color still starts at the leading top corner.
        val orientation = if (context.isLayoutRtl()) {
            GradientDrawable.Orientation.TR_BL
        } else {
            GradientDrawable.Orientation.TL_BR
        }
        return GradientDrawable(
                orientation,
                intArrayOf(
                        BrandingColorFactory.getDashboard3BgPrimary(context),
                        BrandingColorFactory.getDashboard3BgSecondary(context))
        )
    }

    /**
     * Android uses the first state set that matches, so a selected item gets the main dynamic
     * color; the negated attribute makes the second entry match any unselected item.
     */
    @JvmStatic
    fun getBottomBarItemTextSelectorColors(context: Context) = ColorStateList(
            arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
            ),
            intArrayOf(
                    BrandingColorFactory.getMainDynamicColor(context),
                    ContextCompat.getColor(context, R.color.dark_gray)
            )
    )

    /**
     * This is the same selector as the text colors, but unselected icons use a fixed gray literal
     * instead of the dark_gray resource.
     */
    @JvmStatic
    fun getBottomBarItemIconSelectorColors(context: Context) = ColorStateList(
            arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
            ),
            intArrayOf(
                    BrandingColorFactory.getMainDynamicColor(context),
                    Color.parseColor("#999999")
            )
    )

    /**
     * An alpha of 128 out of 255 makes the black about half opaque at the bottom, and it fades to
     * fully transparent at the top.
     */
    @JvmStatic
    fun getDefaultWidgetImageForegroundGradient(context: Context): Drawable = GradientDrawable(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                    ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.black), 128),
                    Color.TRANSPARENT
            )
    )
}
