/*
 * Declares what callers can do with an exercise's stored interaction status, mostly keyed by a
 * unique code. The subscription call returns a LiveDataSubscription that the caller must keep to
 * go on receiving updates through its observer, while attribute input is saved for a whole list of
 * exercises at once.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutExerciseUserInteractionStatus
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IAdvancedWorkoutsUserInteractionUseCase {
    fun updateRecentSubmitTime(uniqueCode: String)

    fun toggleIsFavorite(uniqueCode: String)

    fun userInteractionStatusSubscription(
        uniqueCode: String,
        observer: UseCaseObserver<WorkoutExerciseUserInteractionStatus>
    ): LiveDataSubscription<WorkoutExerciseUserInteractionStatus>

    fun updateCustomAttributesUserInput(exercises: List<AdvancedWorkoutsExercise>)
}
