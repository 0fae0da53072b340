/*
 * Claims a reward with the entered details and delivers the created RewardOrder to the observer.
 * It also says, for each form field, whether that field is enabled, and anyFieldEnabled covers
 * them all together.
 */
package com.tortevo.mobile.rewards.order.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.model.RewardShippingInformation

interface IRewardOrderUseCase {
    fun claimReward(rewardShippingInformation: RewardShippingInformation, observer: UseCaseObserver<RewardOrder>)
    fun isFirstNameFieldEnabled(): Boolean
    fun isLastNameFieldEnabled(): Boolean
    fun isEmailFieldEnabled(): Boolean
    fun isPhoneFieldEnabled(): Boolean
    fun isStreetFieldEnabled(): Boolean
    fun isCityFieldEnabled(): Boolean
    fun isZipCodeFieldEnabled(): Boolean
    fun isStateFieldEnabled(): Boolean
    fun anyFieldEnabled(): Boolean
}
