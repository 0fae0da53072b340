/*
 * Defines a MaterialButton whose background tint, text colour, icon tint and ripple are replaced
 * at construction by colour state lists built from branded colours. The constructor reads an
 * integer button type from the TortevoButton2 styleable and passes it to setColorScheme, which
 * picks one of three schemes and builds the lists with the private generators. These colours are
 * set after super() runs, so they override what the DesignSystem2_Button style gave for the same
 * properties. setColorScheme is public, so a caller can switch the scheme later.
 */
package com.tortevo.mobile.core.dynamic_branding.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.google.android.material.button.MaterialButton
import com.tortevo.mobile.base.R
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory

/**
 * Final Button for Dynamic Branding
 * Try to apply all changes to [TortevoOutlinedButton]
 */
class TortevoButton2 : MaterialButton {
    constructor(context: Context, attributeSet: AttributeSet) : super(
        ContextThemeWrapper(context, R.style.DesignSystem2_Button),
        attributeSet,
        R.style.DesignSystem2_Button
    ) {
        var buttonType: Int
        // The typed array is recycled right after the read, so buttonType has to be captured
        // inside apply. A missing attribute gives 0, the main scheme.
        context.obtainStyledAttributes(attributeSet, R.styleable.TortevoButton2)
            .apply {
                buttonType = getInt(R.styleable.TortevoButton2_button, 0)
            }
            .recycle()
        setColorScheme(buttonType)
    }

    fun setColorScheme(buttonType: Int) {
        val disabledBgColor = ContextCompat.getColor(context, R.color.light_gray)
        val disabledTextColor = ContextCompat.getColor(context, R.color.dark_gray)
        val mainColor = BrandingColorFactory.getMainDynamicColor(context)
        val mainLightColor = BrandingColorFactory.getMainLightColor(context)
        val textColor = BrandingColorFactory.getDynamicBrandedColor(context, R.color.button_text)
        val bgColorList: ColorStateList
        val textColorList: ColorStateList
        val rippleColorList: ColorStateList


        // Type 0 reacts to checked state, and type 3 uses the light colour as its background.
        // Every other value, including 1 and 2, keeps a grey background in all states and colours
        // only the text, icon and ripple.
        when (buttonType) {
            0 -> {
                bgColorList = generateMainBgColorList(mainColor, mainLightColor, disabledBgColor)
                textColorList = generateMainTextColorList(mainColor, textColor, disabledTextColor)
                rippleColorList = generateMainRippleColorList(mainColor, textColor)
            }
            3 -> {
                bgColorList = generateColorList(mainLightColor, disabledBgColor)
                textColorList = generateColorList(mainColor, disabledTextColor)
                rippleColorList = generateRippleColor(mainColor)
            }
            else -> {
                bgColorList = ColorStateList.valueOf(disabledBgColor)
                textColorList = generateColorList(mainColor, disabledTextColor)
                rippleColorList = generateRippleColor(mainColor)
            }
        }


        // The icon uses the text list, so icon and label change colour together.
        backgroundTintList = bgColorList
        rippleColor = rippleColorList
        setTextColor(textColorList)
        iconTint = textColorList
    }

    private fun generateColorList(
        @ColorInt enableColor: Int,
        @ColorInt disabledColor: Int
    ): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colors = intArrayOf(enableColor, disabledColor)
        return ColorStateList(states, colors)
    }

    /**
     * A single-colour list, so the ripple ignores enabled state. setAlphaComponent replaces the
     * alpha byte, so 0xFF2196F3 becomes 0x992196F3.
     */
    private fun generateRippleColor(@ColorInt enableColor: Int): ColorStateList {
        return ColorStateList.valueOf(
            ColorUtils.setAlphaComponent(enableColor, /*60%*/153)
        )
    }

    private fun generateMainBgColorList(
        @ColorInt mainColor: Int,
        @ColorInt mainLightColor: Int,
        @ColorInt disabledBgColor: Int
    ): ColorStateList {
        // ColorStateList returns the first entry whose states all match, so the checkable entries
        // must come before the plain enabled entry or they are never reached. For example, an
        // enabled checkable unchecked button gets mainLightColor, while an enabled button that is
        // not checkable falls through to mainColor.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checkable, android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checkable, -android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        val colors = intArrayOf(mainColor, mainLightColor, mainColor, disabledBgColor)
        return ColorStateList(states, colors)
    }

    private fun generateMainTextColorList(
        @ColorInt mainColor: Int,
        @ColorInt textColor: Int,
        @ColorInt disabledColor: Int
    ): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checkable, android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checkable, -android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        // Mirrors the background list: textColor over the main colour when checked or not
        // checkable, and mainColor over the light background when unchecked.
        val colors = intArrayOf(textColor, mainColor, textColor, disabledColor)
        return ColorStateList(states, colors)
    }

    private fun generateMainRippleColorList(
        @ColorInt mainColor: Int,
        @ColorInt textColor: Int): ColorStateList{
        // Unchecked checkable buttons ripple in the main colour over their light background, and
        // other enabled buttons ripple in the text colour. A disabled button matches neither
        // entry.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checkable, -android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            ColorUtils.setAlphaComponent(mainColor, /*60%*/153),
            ColorUtils.setAlphaComponent(textColor, /*60%*/153)
        )
        return ColorStateList(states, colors)
    }

}
