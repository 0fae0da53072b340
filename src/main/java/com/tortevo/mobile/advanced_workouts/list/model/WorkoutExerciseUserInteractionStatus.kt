package com.tortevo.mobile.advanced_workouts.list.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * What the user did with one exercise ("library_code"): when it was last submitted and when it was
 * added to favourites (0 = never / not a favourite), and the attributes last entered for it (JSON)
 * with their text label.
 */
@Entity(tableName = "workout_exercise_user_interaction_status")
data class WorkoutExerciseUserInteractionStatus(
    @PrimaryKey val exerciseUniqueCode: String,
    val recentSubmitTime: Long = 0L,
    val addedToFavoritesTime: Long = 0L,
    @ColumnInfo(name = "customAttributes") val attributes: String? = null,
    @ColumnInfo(name = "customAttributesText") val attributesText: String? = null
)
