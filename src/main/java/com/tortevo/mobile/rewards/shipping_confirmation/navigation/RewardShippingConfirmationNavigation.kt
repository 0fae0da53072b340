/*
 * Exits from the shipping confirmation that the presenter can request.
 */
package com.tortevo.mobile.rewards.shipping_confirmation.navigation

interface RewardShippingConfirmationNavigation {
    fun goToRewardsScreen()
    fun goToRewardsHistoryScreen()
    fun goBack()
}
