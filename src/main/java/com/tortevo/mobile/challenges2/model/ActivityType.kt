package com.tortevo.mobile.challenges2.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.tortevo.mobile.challenges2.R

/** What a challenge counts: the server's value, with its title and icon. */
enum class ActivityType(@get:JsonValue val value: String, @StringRes val title: Int, @DrawableRes val icon: Int) {
    WORKOUTS("workouts", R.string.challenge_activity_workouts, R.drawable.ic_workout),
    CHECKINS("checkins", R.string.challenge_activity_checkins, R.drawable.ic_calendar);

    companion object {
        /** Null for a missing or unknown value. */
        @JvmStatic
        @JsonCreator
        fun fromValue(value: String?): ActivityType? = values().firstOrNull { it.value == value }
    }
}

/** Workouts when the type is missing or unknown. */
fun ActivityType?.orDefault(): ActivityType = this ?: ActivityType.WORKOUTS
