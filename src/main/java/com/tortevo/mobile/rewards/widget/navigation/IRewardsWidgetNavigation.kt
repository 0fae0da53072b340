/*
 * Navigation from the rewards widget to the rewards screen.
 */
package com.tortevo.mobile.rewards.widget.navigation

interface IRewardsWidgetNavigation {
    fun goToRewards()
}
