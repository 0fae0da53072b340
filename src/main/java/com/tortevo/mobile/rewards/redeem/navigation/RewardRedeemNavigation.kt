/*
 * The redeem presenter's only navigation is leaving the screen.
 */
package com.tortevo.mobile.rewards.redeem.navigation

interface RewardRedeemNavigation {
    fun goBack()
}
