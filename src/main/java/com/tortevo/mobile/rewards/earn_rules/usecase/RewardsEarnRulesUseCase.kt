/*
 * Serves the earn rules for the user's home club in two ways: a live DAO query that observers
 * subscribe to, and a refresh that fetches rules from the rewards API, stores them and also hands
 * them to the observer. Both paths use the same home club id, or an empty id when credentials are
 * null. That shared id is what lets rows saved by a refresh match the subscribed query.
 */
package com.tortevo.mobile.rewards.earn_rules.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.data.EarnRulesDao
import com.tortevo.mobile.rewards.model.EarnRule
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class RewardsEarnRulesUseCase(
        private val coroutineScope: CoroutineScope,
        private val earnRulesDao: EarnRulesDao,
        private val networkInfoProvider: Provider<NetworkInfo?>,
        private val rewardsApi: RewardsApi,
        private val userCredentials: UserCredentials?
) : IRewardsEarnRulesUseCase {

    override fun subscribeEarnRulesUpdates(observer: UseCaseObserver<MutableList<EarnRule>>): Subscription {
        // The club id here must equal the one refreshEarnRules stamps on rows; otherwise saved
        // rules would never reach this subscription.
        return LiveDataSubscription(
                earnRulesDao.getAllForClubLiveData(userCredentials?.homeClubUuid
                        ?: ""), observer)
    }

    override fun refreshEarnRules(observer: UseCaseObserver<MutableList<EarnRule>>) {
        coroutineScope.runWithCoroutine(observer) {
            val data = runAsyncAwait(networkInfoProvider) {
                val data = rewardsApi.getEarnRules()
                data.forEach {
                    // Stamps each rule with the home club so the club-filtered live query above
                    // includes them. It is an empty id when there are no credentials.
                    it.clubId = userCredentials?.homeClubUuid ?: ""
                }
                // Saving sits after the fetch in the same block, so if getEarnRules throws,
                // cleanupAndSave is never reached and stored rules stay as they were.
                earnRulesDao.cleanupAndSave(userCredentials?.homeClubUuid ?: "", data)
                data
            }
            // The block's last expression, the fetched list, becomes data; toMutableList copies it
            // into the list type the observer expects.
            observer.onData(data.toMutableList())
        }
    }
}
