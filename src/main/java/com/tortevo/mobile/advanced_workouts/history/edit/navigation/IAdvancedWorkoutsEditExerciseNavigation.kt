package com.tortevo.mobile.advanced_workouts.history.edit.navigation

interface IAdvancedWorkoutsEditExerciseNavigation {
    /** Closes the screen, telling its opener the exercise was saved. */
    fun closeWithSavedExercise()
}
