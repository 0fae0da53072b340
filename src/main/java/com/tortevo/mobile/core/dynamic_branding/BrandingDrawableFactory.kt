package com.tortevo.mobile.core.dynamic_branding

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.tortevo.mobile.R

/** The app's icons tinted in the brand's main colour. */
object BrandingDrawableFactory {

    /** The error icon shown beside a failed load. */
    @JvmStatic
    fun getBrandedErrorIcon(context: Context): Drawable? =
            ContextCompat.getDrawable(context, R.drawable.ic_branded_error)?.mutate()?.also {
                DrawableCompat.setTint(it, BrandingColorFactory.getMainDynamicColor(context))
            }

    /** The icon shown when a search finds nothing. */
    @JvmStatic
    fun getBrandedEmptyIcon(context: Context): Drawable? = getBrandedIcon(context, ContextCompat.getDrawable(context, R.drawable.ic_branded_empty))

    /** [drawable] tinted in the brand's main colour. */
    @JvmStatic
    fun getBrandedIcon(context: Context, drawable: Drawable?): Drawable? =
            drawable?.mutate()?.also { DrawableCompat.setTint(it, BrandingColorFactory.getMainDynamicColor(context)) }
}
