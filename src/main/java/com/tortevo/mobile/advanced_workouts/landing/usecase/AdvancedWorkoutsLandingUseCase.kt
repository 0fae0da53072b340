/*
 * Loads the landing screen's training plans and single quick exercises within its coroutine scope.
 * Plans go into a LiveData, so every subscription gets the last loaded list and each later one,
 * while a refresh only tells its own observer that it ended.
 */
package com.tortevo.mobile.advanced_workouts.landing.usecase

import android.net.NetworkInfo
import androidx.lifecycle.MutableLiveData
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class AdvancedWorkoutsLandingUseCase(
        private val coroutineScope: CoroutineScope,
        private val api: AdvancedWorkoutsClient,
        private val networkInfoProvider: Provider<NetworkInfo>
) : IAdvancedWorkoutsLandingUseCase {

    /**
     * Holds no value until the first successful refresh; all subscriptions share it.
     */
    private val trainingPlans = MutableLiveData<List<TrainingPlanWithExercisesDatabase>>()

    override fun subscribeTrainingPlans(observer: UseCaseObserver<List<TrainingPlanWithExercisesDatabase>>): Subscription =
            LiveDataSubscription(trainingPlans, observer)

    override fun refreshTrainingPlans(observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) {
            // LiveData's value setter must run on the main thread, and it dispatches to active
            // LiveData observers before the refresh observer hears of it.
            trainingPlans.value = runAsyncAwait(networkInfoProvider) { api.getTrainingPlans() }
            // Unit only signals completion; the plans travel through the LiveData.
            observer.onData(Unit)
        }
    }

    /** Loads the exercise a quick action names, for recording it at once. */
    fun loadQuickExercise(observer: UseCaseObserver<AdvancedWorkoutsExercise>, libraryCode: String, exerciseCode: String, language: String) {
        coroutineScope.runWithCoroutine(observer) {
            val exercise = runAsyncAwait(networkInfoProvider) {
                api.getExercise(libraryCode, exerciseCode, language)
            }
            // Reached only if the request did not throw.
            observer.onData(exercise)
        }
    }
}
