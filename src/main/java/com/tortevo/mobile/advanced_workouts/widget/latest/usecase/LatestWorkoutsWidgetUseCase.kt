/*
 * Loads the user's most recent workouts for the widget, at most three. The load runs through
 * runWithCoroutine in the screen-scoped coroutine scope; the network call goes through
 * runAsyncAwait, which is given the network-info provider, and the result is passed to the
 * observer's onData.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.widget.latest.model.LatestWorkout
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class LatestWorkoutsWidgetUseCase(
        private val coroutineScope: CoroutineScope,
        private val api: AdvancedWorkoutsClient,
        private val networkInfoProvider: Provider<NetworkInfo>
) {
    fun loadLatestWorkouts(observer: UseCaseObserver<List<LatestWorkout>>) {
        coroutineScope.runWithCoroutine(observer) {
            val workouts = runAsyncAwait(networkInfoProvider) { api.getLatestWorkouts(MAX_WORKOUTS) }
            observer.onData(workouts)
        }
    }

    private companion object {
        /**
         * The only limit sent to the server; the widget never asks for more.
         */
        const val MAX_WORKOUTS = 3
    }
}
