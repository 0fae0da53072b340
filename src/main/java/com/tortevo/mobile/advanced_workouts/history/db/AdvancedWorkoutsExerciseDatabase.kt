package com.tortevo.mobile.advanced_workouts.history.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A recorded exercise of the workout [historyCode] as kept on the device; [attributes] is JSON ({"min":"30"}). */
@Entity(tableName = "history_exercises")
data class AdvancedWorkoutsExerciseDatabase(
    @PrimaryKey val uuid: String,
    val historyCode: String,
    val libraryCode: String,
    val code: String,
    val name: String,
    val attributes: String,
    val activityDate: String?,
    val timezone: String?,
    val calories: Int,
    val activityPoints: Int
)
