/*
 * Holds the values the guest pass widget displays. The referrer image URL may be null, and icon
 * defaults to null when omitted.
 */
package com.tortevo.mobile.guest_pass.widget.viewmodel

import android.graphics.drawable.Drawable
import android.text.SpannableString

data class GuestPassWidgetViewModel(
    val title: SpannableString,
    val actionText: String,
    val referrerImageUrl: String?,
    val isReferrerImageVisible: Boolean,
    val icon: Drawable? = null
)
