/*
 * Holds the display state for one editable exercise row: labels, icon strings, a placeholder
 * resource, a favorite drawable and visibility flags.
 */
package com.tortevo.mobile.advanced_workouts.history.edit.adapter.viewmodel

import android.graphics.drawable.Drawable

data class AdvancedWorkoutsEditExerciseViewModel(
    val name: String,
    val sourceName: String,
    val icons: ArrayList<String>,
    val placeholder: Int,
    val isEditable: Boolean,
    val favoriteIcon: Drawable,
    val caloriesString: String,
    val timeString: String,
    val distanceString: String,
    val favIconVisible: Boolean,
    val isTopBarVisible: Boolean
)
