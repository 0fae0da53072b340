/*
 * Defines an outlined MaterialButton whose text, icon and stroke colours come from one branded
 * colour. An integer button type, read from the TortevoOutlinedButton styleable with a default of
 * 0, chooses that colour. The background comes from the outlined style, and every type gets the
 * same branded ripple.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton
import com.tortevo.mobile.base.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

/**
 * Final Button for Dynamic Branding
 */
class TortevoOutlinedButton : MaterialButton {
    constructor(context: Context, attrs: AttributeSet) : super(
        ContextThemeWrapper(context, R.style.DesignSystem2_Button_OutlinedButton),
        attrs,
        R.attr.materialButtonOutlinedStyle
    ) {
        val buttonType: Int
        context.obtainStyledAttributes(attrs, R.styleable.TortevoOutlinedButton)
            .apply {
                buttonType = getInt(R.styleable.TortevoOutlinedButton_button, 0)
            }
            .recycle()
        setColorScheme(buttonType)
    }

    private fun setColorScheme(buttonType: Int) {
        // Types 0 to 2 pick the main colour, the secondary colour or the branded btn_third_normal
        // colour. Any other value gives 0, a fully transparent colour, so enabled text, icon and
        // stroke become invisible while the disabled states still show grey.
        when (buttonType) {
            0 -> BrandingColorFactory.getMainDynamicColor(context)
            1 -> BrandingColorFactory.getSecondaryDynamicColor(context)
            2 -> BrandingColorFactory.getDynamicBrandedColor(context, R.color.btn_third_normal)
            else -> 0
        }.let {
            val textColor = generateColorList(it, ContextCompat.getColor(context, R.color.dark_gray))
            setTextColor(textColor)
            iconTint = textColor
            // The disabled stroke uses light_gray, while the disabled text uses dark_gray.
            strokeColor = generateColorList(it, ContextCompat.getColor(context, R.color.light_gray))
        }
        rippleColor = BrandingColorFactory.getBrandedRippleColor(context)
    }

    private fun generateColorList(
        @ColorInt enableColor: Int,
        @ColorInt disableColor: Int
    ): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colors = intArrayOf(enableColor, disableColor)
        return ColorStateList(states, colors)
    }
}
