/*
 * Builds the branded drawables and color state lists used by the rewards screens. Each method
 * reads colors from the app's branding helper and from the module's color resources through the
 * given context. Because nothing is cached, every call builds a new object.
 */
package com.tortevo.mobile.rewards.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import androidx.core.content.ContextCompat
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.rewards.R

@SuppressLint("NewApi")
object RewardsBrandingFactory {

    @JvmStatic
    fun getRewardsListItemBackground(context: Context): Drawable {
        // Ripple tinted with the branded variant of dark_gray_2 over a plain white background;
        // with a null mask, the ripple is clipped to the white content layer.
        return RippleDrawable(ColorStateList.valueOf(BrandingColorFactory.getDynamicBrandedColor(context, R.color.dark_gray_2)),
            ColorDrawable(ContextCompat.getColor(context, R.color.palette_white)), null)
    }

    fun getRewardsTabText(context: Context): ColorStateList? {
        // Android picks the first state set that matches, so a selected tab gets the main dynamic
        // color and any other tab gets dark gray.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected)
            ),
            intArrayOf(
                BrandingColorFactory.getMainDynamicColor(context),
                ContextCompat.getColor(context, R.color.dark_gray)
            )
        )
    }


    @JvmStatic
    fun getCopyLinkColor(context: Context): ColorStateList {
        // The same pattern keyed on the pressed state: the darker brand color while pressed and
        // the main dynamic color otherwise.
        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_pressed)
            ),
            intArrayOf(
                BrandingColorFactory.getMainDarkColor(context),
                BrandingColorFactory.getMainDynamicColor(context)
            )
        )
    }
}
