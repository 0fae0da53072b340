/*
 * Navigation targets for the quick-actions widget; only the quick-track target takes an exercise.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions.navigation

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

interface IWorkoutsQuickActionsWidgetNavigation {
    fun goToXCapture()

    fun goToTrackQuickExercise(exercise: AdvancedWorkoutsExercise)

    fun goToTrackWorkout()
}
