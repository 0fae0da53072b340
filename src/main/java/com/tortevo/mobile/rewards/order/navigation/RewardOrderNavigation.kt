/*
 * The exits from the order screen that the presenter may request.
 */
package com.tortevo.mobile.rewards.order.navigation

import com.tortevo.mobile.rewards.model.RewardOrder

interface RewardOrderNavigation {
    fun goToOrderConfirmedScreen(rewardOrder: RewardOrder)
    fun goToMyRewardsScreen()
    fun goBack()
}
