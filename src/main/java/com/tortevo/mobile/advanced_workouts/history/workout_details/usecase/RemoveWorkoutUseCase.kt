/*
 * Removes a history workout on the server within the screen's coroutine scope and hands its
 * history code to the observer once done.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class RemoveWorkoutUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val api: AdvancedWorkoutsClient
) : IRemoveWorkoutUseCase {

    override fun removeWorkout(historyCode: String, observer: UseCaseObserver<String>) {
        coroutineScope.runWithCoroutine(observer) {
            // If this call throws, the line below is skipped, so onData only reports a completed
            // removal.
            runAsyncAwait(networkInfoProvider) { api.removeWorkout(historyCode) }
            observer.onData(historyCode)
        }
    }
}
