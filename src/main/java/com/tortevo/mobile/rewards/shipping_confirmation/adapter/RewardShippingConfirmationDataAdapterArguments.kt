/*
 * Holds the shipping information that getViewModel turns into the screen's view model.
 */
package com.tortevo.mobile.rewards.shipping_confirmation.adapter

import com.tortevo.mobile.rewards.model.RewardShippingInformation

data class RewardShippingConfirmationDataAdapterArguments (
    val shippingInfo: RewardShippingInformation
)
