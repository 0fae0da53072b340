/*
 * Fixed texts come through the constructor, while the look-related fields are mutable with neutral
 * defaults: no colour drawable, white text, no icon or abbreviation, and the overlay shown.
 * defaultImage and imageUrl only seed the image background fields, which can be overwritten
 * afterwards.
 */
package com.tortevo.mobile.dashboard3.widget.viewmodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** What a default-looking widget shows; the data adapter fills the background and icon by widget type. */
class DefaultWidgetViewModel(
    val title: String,
    val actionTitle: String?,
    val isActionTitleVisible: Boolean,
    @DrawableRes defaultImage: Int = 0,
    imageUrl: String? = null,
    val isMotivatorsBannerHorizontal: Boolean = false
) {
    /**
     * Null means no coloured background drawable has been assigned.
     */
    var colorBackgroundDrawable: Drawable? = null
    @ColorInt
    var textColor: Int = Color.WHITE
    @DrawableRes
    var iconRes: Int = 0
    var iconUrl: String? = null
    var isIconVisible: Boolean = false
    var abbreviation: String? = null
    var abbreviationVisible: Boolean = false
    @DrawableRes
    var imageBackgroundRes: Int = defaultImage
    var imageBackgroundUrl: String? = imageUrl
    var imageOverlayVisible: Boolean = true
}
