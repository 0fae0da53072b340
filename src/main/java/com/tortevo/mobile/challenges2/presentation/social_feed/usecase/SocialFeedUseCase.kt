/*
 * Fetches the user's own social activities for the given end time and activity types, and hands
 * the resulting list to the observer. The work runs in the injected screen-scoped coroutine scope,
 * and the network-info provider is passed to the async helper that wraps the API call.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.challenges2.client.SocialActivityApi
import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class SocialFeedUseCase(
        private val coroutineScope: CoroutineScope,
        private val api: SocialActivityApi,
        private val networkInfoProvider: Provider<NetworkInfo>
) : ISocialFeedUseCase {

    override fun getPersonalActivities(endTime: Long, activityTypes: List<SocialEvent.SocialActivityType>, observer: UseCaseObserver<List<SocialEvent>>) {
        coroutineScope.runWithCoroutine(observer) {
            // onData is reached only after runAsyncAwait has returned a list; runWithCoroutine
            // also receives the observer itself.
            val result = runAsyncAwait(networkInfoProvider) {
                api.getPersonalActivities(25, endTime, activityTypes)
            }

            observer.onData(result)
        }
    }
}
