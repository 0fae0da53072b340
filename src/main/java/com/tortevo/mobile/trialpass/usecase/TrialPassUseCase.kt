/*
 * Sends a trial pass request on the given coroutine scope and reports the outcome to the caller's
 * observer. The API call runs inside runAsyncAwait with the network info provider, and its result
 * is handed to observer.onData.
 */
package com.tortevo.mobile.trialpass.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class TrialPassUseCase(private val coroutineScope: CoroutineScope,
                       internal val networkInfoProvider: Provider<NetworkInfo>,
                       internal val exerciserApi: ExerciserApi) : ITrialPassUseCase {
    override fun sendTrialPassRequest(observer: UseCaseObserver<Boolean>,
                                      firstName: String, lastName: String, homeClubUuid: String, phone: String, email: String) {
        coroutineScope.runWithCoroutine(observer) {
            val result = runAsyncAwait(networkInfoProvider) {
                exerciserApi.requestForTrialPass(firstName, lastName, homeClubUuid, phone, email)
            }
            // This Boolean is what the presenter's observer receives, and that observer does not
            // inspect its value.
            observer.onData(result)
        }
    }
}
