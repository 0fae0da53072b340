/*
 * Where redeeming a voucher leads: the digital reward's screen or the ordinary voucher redeem
 * screen.
 */
package com.tortevo.mobile.rewards.vouchers.navigation

import com.tortevo.mobile.rewards.model.RewardOrder

interface RewardVouchersNavigation {
    fun goToDigitalRewardRedeemScreen(rewardOrder: RewardOrder)

    fun goToRewardRedeemScreen(rewardOrder: RewardOrder)
}
