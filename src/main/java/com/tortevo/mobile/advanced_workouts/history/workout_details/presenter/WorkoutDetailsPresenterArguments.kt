package com.tortevo.mobile.advanced_workouts.history.workout_details.presenter

import java.io.Serializable

/** The workout of the history to show. */
data class WorkoutDetailsPresenterArguments(val historyCode: String) : Serializable
