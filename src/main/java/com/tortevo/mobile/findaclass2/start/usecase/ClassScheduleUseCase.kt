/*
 * Loads the user's home club schedule through the classes client on a coroutine in the given
 * scope, and reports the result to the caller's observer.
 */
package com.tortevo.mobile.findaclass2.start.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.client.ClassesClient
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class ClassScheduleUseCase(private val coroutineScope: CoroutineScope,
                           private val networkInfoProvider: Provider<NetworkInfo>,
                           private val credentials: UserCredentials?,
                           private val client: ClassesClient) : IClassScheduleUseCase {

    /**
     * Returns the observer itself as the subscription. The load has only been started when this
     * returns, and its result arrives later through the observer.
     */
    override fun loadSchedule(observer: UseCaseObserver<Schedule>): Subscription {
        coroutineScope.runWithCoroutine(observer) {
            // With no credentials, or with no home club id, an empty club id is sent rather than
            // failing here. The call runs through runAsyncAwait with the network info provider.
            observer.onData(runAsyncAwait(networkInfoProvider) { client.getSchedule(credentials?.homeClubUuid.orEmpty()) })
        }
        return observer
    }
}
