/*
 * Redeems an order, reporting true on success, and copies a code. The two exceptions wrap the
 * original error for an order that cannot be redeemed or has already been redeemed.
 */
package com.tortevo.mobile.rewards.redeem.use_case

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.rewards.model.RewardOrder

interface IRewardRedeemUseCase {
    fun rewardRedeem(rewardOrder: RewardOrder, observer: UseCaseObserver<Boolean>)
    fun copyCode(code: String)
}

class OrderNotRedeemableException(cause: Throwable) : Exception(cause)

class OrderAlreadyRedeemedException(cause: Throwable) : Exception(cause)
