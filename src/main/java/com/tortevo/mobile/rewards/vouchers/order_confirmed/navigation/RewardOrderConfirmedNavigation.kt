/*
 * Ways out of the confirmed-order screen: opening a URL, or going to the my-rewards screen.
 */
package com.tortevo.mobile.rewards.vouchers.order_confirmed.navigation

interface RewardOrderConfirmedNavigation {
    fun openLink(url: String)
    fun goToMyRewardsScreen(keepInHistory: Boolean)
}
