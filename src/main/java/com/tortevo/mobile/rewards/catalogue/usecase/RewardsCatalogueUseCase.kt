/*
 * Supplies rewards for the catalogue screen. Callers observe the DAO's live data through
 * subscribeOnRewardsUpdates. refreshRewards runs in the injected coroutine scope, fetches rewards
 * from the API and saves them through the DAO. The observer given to refreshRewards is handed to
 * runWithCoroutine, and the presenter relies on its onFinished callback to end the refresh state.
 */
package com.tortevo.mobile.rewards.catalogue.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.data.RewardsDao
import com.tortevo.mobile.rewards.model.Reward
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class RewardsCatalogueUseCase constructor(
        private val coroutineScope: CoroutineScope,
        private val rewardsApi: RewardsApi,
        private val rewardsDao: RewardsDao,
        private val networkInfoProvider: Provider<NetworkInfo?>
) : IRewardsCatalogueUseCase {

    override fun subscribeOnRewardsUpdates(observer: UseCaseObserver<List<Reward>>): Subscription {
        // The returned Subscription must be unsubscribed by the caller to stop updates reaching
        // the observer.
        return LiveDataSubscription(rewardsDao.getRewardsLiveData(), observer)
    }

    override fun refreshRewards(observer: UseCaseObserver<List<Reward>>) {
        coroutineScope.runWithCoroutine(observer) {
            // Fetches rewards from the API and stores them; subscribers get the update through the DAO's live data
            runAsyncAwait(networkInfoProvider) {
                val rewards = rewardsApi.getRewards()
                rewardsDao.cleanupAndSave(rewards.items)
            }
        }
    }
}
