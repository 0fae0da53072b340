/*
 * Values shown by the overview view. typeIcon is an already resolved Drawable, not a resource id.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.overview.viewmodel

import android.graphics.drawable.Drawable

data class ChallengeOverviewViewModel(
    val name: String,
    val typeTitle: String,
    val typeIcon: Drawable,
    val timeLabel: String,
    val isJoined: Boolean,
    val joinedLabel: String,
)
