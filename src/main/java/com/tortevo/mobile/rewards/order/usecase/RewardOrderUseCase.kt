/*
 * Performs the reward claim and answers which shipping fields the reward requires. claimReward
 * posts the shipping information through the rewards API in a coroutine, saves qualifying digital
 * orders locally, lowers the stored points balance and hands the order to the observer. The field
 * checks all read the reward's requiredFields list by exact name, and the presenter uses them to
 * decide what to validate.
 */
package com.tortevo.mobile.rewards.order.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.data.RewardOrderDao
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.model.RewardShippingInformation
import com.tortevo.mobile.rewards.model.RewardType

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class RewardOrderUseCase(
    private val reward: Reward,
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val rewardsApi: RewardsApi,
    private val rewardOrdersDao: RewardOrderDao,
    private val rewardsPointsPreference: IPreference<Int>
) : IRewardOrderUseCase {

    override fun claimReward(rewardShippingInformation: RewardShippingInformation,
                             observer: UseCaseObserver<RewardOrder>) {
        coroutineScope.runWithCoroutine(observer) {
            val newOrder = runAsyncAwait(networkInfoProvider) {
                try {
                    val order = rewardsApi.claimPhysicalReward(rewardShippingInformation)

                    // Only digital orders with at least one link or code are saved to the DAO;
                    // physical orders and digital ones with no content are not.
                    if (order.reward.type == RewardType.DIGITAL) {
                        if (order.fulfillment.content?.links.isNullOrEmpty()
                            && order.fulfillment.content?.codes.isNullOrEmpty()) {
                        } else {
                            rewardOrdersDao.save(order)
                        }
                    }

                    // Points are taken off only after the API call returns an order; a missing
                    // stored value counts as 0, so 500 stored minus 120 required leaves 380.
                    rewardsPointsPreference.set((rewardsPointsPreference.get() ?: 0) - order.reward.requiredPoints)

                    order
                } catch (e: TortevoException) {
                    // TortevoException is rewrapped with the server's error keys. Other
                    // exceptions pass through unchanged.
                    throw RewardOrderInvalidFieldsException(e.tortevoError?.errors?.keys?.toList()?: emptyList())
                }
            }
            // The observer receives the order once the async block finishes without throwing.
            observer.onData(newOrder)
        }
    }

    override fun isFirstNameFieldEnabled() =
        isFieldEnabled("firstName")

    override fun isLastNameFieldEnabled() =
        isFieldEnabled("lastName")

    override fun isEmailFieldEnabled() =
        isFieldEnabled("email")

    override fun isPhoneFieldEnabled() =
        isFieldEnabled("phone")

    override fun isStreetFieldEnabled() =
        isFieldEnabled("address1")

    override fun isCityFieldEnabled() =
        isFieldEnabled("city")

    override fun isZipCodeFieldEnabled() =
        isFieldEnabled("zip")

    override fun isStateFieldEnabled() =
        isFieldEnabled("state")

    /**
     * True when requiredFields holds at least one non-empty name; a null list gives a count of 0
     * and so false.
     */
    override fun anyFieldEnabled() =
        reward.requiredFields?.count { it.isNotEmpty() }?: 0 > 0

    /**
     * Matches the server's field keys such as address1 and zip exactly; a null list means no field
     * is enabled.
     */
    private fun isFieldEnabled(name: String) =
        reward.requiredFields?.contains(name)?: false
}
