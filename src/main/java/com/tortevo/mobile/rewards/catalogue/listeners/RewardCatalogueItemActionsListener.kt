/*
 * Callbacks a catalogue row fires, none of which take arguments.
 */
package com.tortevo.mobile.rewards.catalogue.listeners

interface RewardCatalogueItemActionsListener {
    fun claimReward()

    fun moreInfo()

    fun onAvailableLocationsForClaimRewardClicked()

    fun onSelect()
}
