package com.tortevo.mobile.advanced_workouts.landing.model

import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/** One quick action of the "quickActions" feature: its text, kind, icon, deeplink ("scheme:code") and order. */
data class DynamicWorkoutItem(
    val details: LocaleDetails? = null,
    val type: String? = null,
    val imageUri: String? = null,
    val deeplink: String? = null,
    val order: Int = 0,
)
