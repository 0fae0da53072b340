/*
 * Saves a list of exercises as a training plan of type "own" through the workouts client, and
 * hands the plan the client returns to the observer.
 */
package com.tortevo.mobile.advanced_workouts.finish.interactor

import android.net.NetworkInfo
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class TemplateInteractor(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val api: AdvancedWorkoutsClient
) : ITemplateInteractor {

    override fun saveAsTemplate(name: String, exercises: List<AdvancedWorkoutsExercise>, createdTime: Long,
                                observer: UseCaseObserver<TrainingPlanWithExercisesDatabase>) {
        coroutineScope.runWithCoroutine(observer) {
            // onData runs only after the awaited call returns, so a request that throws never
            // reaches it.
            observer.onData(runAsyncAwait(networkInfoProvider) {
                // Each exercise is rebuilt from library code, code and name alone, so its
                // attributes, dates and other values are not carried into the plan.
                api.createTrainingPlan(TrainingPlanWithExercisesDatabase(name = name, type = OWN, createdTime = createdTime,
                        exercises = exercises.map { AdvancedWorkoutsExercise(it.libraryCode, it.code, it.name) }))
            })
        }
    }

    private companion object {
        const val OWN = "own"
    }
}
