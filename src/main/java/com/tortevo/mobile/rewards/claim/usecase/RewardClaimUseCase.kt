/*
 * Runs the claim request in the screen's coroutine scope and updates the stored points balance
 * before reporting the order.
 */
package com.tortevo.mobile.rewards.claim.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardOrder
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Claims a club reward (POST programAccount/{uuid}/order) and lowers the stored points by its price. */
@ScreenScope
class RewardClaimUseCase(
    private val coroutineScope: CoroutineScope,
    private val rewardsApi: RewardsApi,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val rewardsPointsPreference: IPreference<Int>
) {

    fun claimReward(reward: Reward, observer: UseCaseObserver<RewardOrder>) {
        coroutineScope.runWithCoroutine(observer) {
            val order = runAsyncAwait(networkInfoProvider) { rewardsApi.claimReward(reward.id) }
            // The points subtracted come from the returned order, not from the Reward passed in.
            // An unset balance counts as 0, so with nothing stored and 500 points required, the
            // stored value becomes -500.
            rewardsPointsPreference.set((rewardsPointsPreference.get() ?: 0) - order.reward.requiredPoints)
            // onData comes after the points update, so an observer that reads the preference
            // already sees the new balance.
            observer.onData(order)
        }
    }
}
