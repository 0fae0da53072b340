/*
 * User actions on the claim screen that the presenter handles.
 */
package com.tortevo.mobile.rewards.claim.presenter

interface RewardClaimActionsListener {
    fun claim()
    fun onAvailableLocationsForClaimRewardClicked()
    fun onClaimError()
}
