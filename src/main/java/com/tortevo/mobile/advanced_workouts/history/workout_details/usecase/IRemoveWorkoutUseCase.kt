package com.tortevo.mobile.advanced_workouts.history.workout_details.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IRemoveWorkoutUseCase {
    /** Removes the workout from the user's history on the server. */
    fun removeWorkout(historyCode: String, observer: UseCaseObserver<String>)
}
