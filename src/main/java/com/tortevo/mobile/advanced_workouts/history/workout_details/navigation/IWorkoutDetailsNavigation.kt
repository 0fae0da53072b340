/*
 * Screen moves the presenter requests: a tapped exercise's editor, or closing after removal.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.navigation

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IWorkoutDetailsNavigation {
    fun goToEditExercise(exercise: AdvancedWorkoutsExercise)

    fun close()
}
