package com.tortevo.mobile.advanced_workouts.history.workout_details.usecase

import com.tortevo.mobile.advanced_workouts.history.db.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.widget.latest.model.LatestWorkout
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IWorkoutDetailsUseCase {
    /** The workout's exercises as kept on the device. */
    fun loadKeptExercises(historyCode: String, observer: UseCaseObserver<List<AdvancedWorkoutsExerciseDatabase>>)

    /** The workout from the server; its exercises replace the kept ones. */
    fun refreshWorkout(historyCode: String, observer: UseCaseObserver<LatestWorkout>)
}
