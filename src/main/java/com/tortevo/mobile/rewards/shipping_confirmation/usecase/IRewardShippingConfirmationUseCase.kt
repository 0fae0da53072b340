/*
 * Claims a physical reward with its details, reporting a Boolean, and turns the names of invalid
 * fields into one message.
 */
package com.tortevo.mobile.rewards.shipping_confirmation.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.rewards.model.RewardShippingInformation

interface IRewardShippingConfirmationUseCase {
    fun claimPhysicalReward(rewardShippingInformation: RewardShippingInformation, observer: UseCaseObserver<Boolean>)
    fun getErrorMessageForInvalidFields(invalidFields: List<String>): String
}
