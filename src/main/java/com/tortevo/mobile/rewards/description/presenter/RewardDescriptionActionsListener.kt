/*
 * Declares the two user actions the description screen reports.
 */
package com.tortevo.mobile.rewards.description.presenter

interface RewardDescriptionActionsListener {
    fun claimReward()

    fun onAvailableLocationsForClaimRewardClicked()
}
