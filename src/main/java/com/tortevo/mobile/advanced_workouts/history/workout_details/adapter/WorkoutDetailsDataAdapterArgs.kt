/*
 * Carries the loaded workout to WorkoutDetailsDataAdapter, which builds the summary from it.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.adapter

import com.tortevo.mobile.advanced_workouts.widget.latest.model.LatestWorkout

data class WorkoutDetailsDataAdapterArgs(val workout: LatestWorkout)
