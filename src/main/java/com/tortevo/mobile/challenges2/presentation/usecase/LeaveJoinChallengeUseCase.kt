/*
 * Joins or leaves a challenge through ChallengesApi inside the given coroutine scope, using the
 * same pattern for both. runWithCoroutine wraps the work for the observer, runAsyncAwait performs
 * the API call with the network-info provider, and the Challenge the API returns goes to onData.
 */
package com.tortevo.mobile.challenges2.presentation.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.challenges2.client.ChallengesApi
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class LeaveJoinChallengeUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val challengesApi: ChallengesApi,
) : ILeaveJoinChallengeUseCase {

    override fun joinChallenge(id: Long, timezoneId: String, observer: UseCaseObserver<Challenge>) {
        coroutineScope.runWithCoroutine(observer) {
            // The id and timezoneId go to the join call unchanged.
            observer.onData(runAsyncAwait(networkInfoProvider) { challengesApi.joinChallenge(id, timezoneId) })
        }
    }

    override fun leaveChallenge(id: Long, observer: UseCaseObserver<Challenge>) {
        coroutineScope.runWithCoroutine(observer) {
            // Leaving needs only the id; the Challenge returned reflects the server's state after
            // the call.
            observer.onData(runAsyncAwait(networkInfoProvider) { challengesApi.leaveChallenge(id) })
        }
    }
}
