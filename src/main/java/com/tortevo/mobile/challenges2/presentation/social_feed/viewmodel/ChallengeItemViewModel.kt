/*
 * One challenge row in the feed: title, subtitle, icon and time text.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.viewmodel

import android.graphics.drawable.Drawable

data class ChallengeItemViewModel(val title: String, val subtitle: CharSequence, val icon: Drawable, val time: String)
