/*
 * Screens the catalogue can open: three take the whole Reward, while the locations screen needs
 * only its id.
 */
package com.tortevo.mobile.rewards.catalogue.navigation

import com.tortevo.mobile.rewards.model.Reward

interface RewardsCatalogueNavigation {
    fun goToRewardsClaimScreen(reward: Reward)

    fun goToRewardsDetailsScreen(reward: Reward)

    fun goToDigitalRewardOrderScreen(reward: Reward)

    fun goToAvailableLocationsToClaim(rewardId: String)
}
