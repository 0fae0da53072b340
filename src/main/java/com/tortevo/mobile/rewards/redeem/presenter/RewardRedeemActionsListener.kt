/*
 * Redeem screen actions, including both answers of the confirmation dialog.
 */
package com.tortevo.mobile.rewards.redeem.presenter

interface RewardRedeemActionsListener {
    fun markAsRedeemed()
    fun onRedeemAccepted()
    fun onRedeemCanceled()
    fun cancel()
    fun finish()
    fun onCodeCopy()
}
