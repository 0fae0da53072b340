/*
 * Resolves the app's named colour resources to colour ints through ContextCompat. There is one
 * getter per role, and each is built on getDynamicBrandedColor. The ripple colour takes the main
 * colour and sets its alpha to 153 of 255, which is 60% opacity. ColorStateList.valueOf then
 * applies that one colour to every state, whatever alpha the main colour had.
 */
package com.tortevo.mobile.core.dynamic_branding

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.tortevo.mobile.R

/** The brand's colours, resolved from the colour resources of the current brand. */
object BrandingColorFactory {

    /**
     * ContextCompat.getColor resolves the resource against the context's theme where the platform
     * supports it. It throws Resources.NotFoundException for an id it cannot find.
     */
    @JvmStatic @ColorInt
    fun getDynamicBrandedColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /**
     * Each getter below reads one fixed resource id, so the colours a brand gets depend on its
     * resources, not on code here.
     */
    @JvmStatic fun getMainDynamicColor(context: Context) = getDynamicBrandedColor(context, R.color.main)
    @JvmStatic fun getMainLightColor(context: Context) = getDynamicBrandedColor(context, R.color.main_light)
    @JvmStatic fun getMainDarkColor(context: Context) = getDynamicBrandedColor(context, R.color.main_dark)
    @JvmStatic fun getSecondaryDynamicColor(context: Context) = getDynamicBrandedColor(context, R.color.secondary)
    @JvmStatic fun getActiveDynamicColor(context: Context) = getDynamicBrandedColor(context, R.color.active)
    @JvmStatic fun getActionBarBackgroundDynamicColor(context: Context) = getDynamicBrandedColor(context, R.color.action_bar_background)
    @JvmStatic fun getActionbarTextDynamicColor(context: Context) = getDynamicBrandedColor(context, R.color.action_bar_text)
    /**
     * Despite its name, this returns a colour int: the button text colour, not text.
     */
    @JvmStatic fun getButtonDynamicText(context: Context) = getDynamicBrandedColor(context, R.color.button_text)
    @JvmStatic fun getSecondaryButtonTextColor(context: Context) = getDynamicBrandedColor(context, R.color.secondary_button_text)
    @JvmStatic fun getDashboardItemBackgroundDynamicColor(context: Context) = getDynamicBrandedColor(context, R.color.dashboard_item_background)
    @JvmStatic fun getDashboard3BgPrimary(context: Context) = getDynamicBrandedColor(context, R.color.dashboard3_bg_primary)
    @JvmStatic fun getDashboard3BgSecondary(context: Context) = getDynamicBrandedColor(context, R.color.dashboard3_bg_secondary)

    /** The main colour at 60% opacity, as the branded buttons' ripples. */
    @JvmStatic
    fun getBrandedRippleColor(context: Context): ColorStateList =
        ColorStateList.valueOf(ColorUtils.setAlphaComponent(getMainDynamicColor(context), 153))
}
