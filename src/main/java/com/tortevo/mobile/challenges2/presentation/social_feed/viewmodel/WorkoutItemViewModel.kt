package com.tortevo.mobile.challenges2.presentation.social_feed.viewmodel

import android.graphics.drawable.Drawable

/** A workout row; device, distance, duration and calories are null when the workout has none. */
data class WorkoutItemViewModel(
    val title: String,
    val device: String?,
    val icon: Drawable,
    val time: String,
    val distance: String?,
    val duration: String?,
    val calories: String?,
)
