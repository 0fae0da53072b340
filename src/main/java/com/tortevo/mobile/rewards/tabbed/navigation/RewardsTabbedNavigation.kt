/*
 * Where the tabbed rewards screen can go: to the history or to the welcome screen.
 */
package com.tortevo.mobile.rewards.tabbed.navigation

interface RewardsTabbedNavigation {
    fun goToHistory()

    fun goToRewardsWelcome()
}
