/*
 * User actions on the shipping confirmation, including going back to fix fields.
 */
package com.tortevo.mobile.rewards.shipping_confirmation.presenter

interface RewardShippingConfirmationActionsListener {
    fun claimReward()
    fun selectAnotherReward()
    fun onRewardClaimFinished()
    fun fixInvalidFields()
}
