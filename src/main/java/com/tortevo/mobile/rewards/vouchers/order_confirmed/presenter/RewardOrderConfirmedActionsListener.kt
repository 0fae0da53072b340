/*
 * User actions on the confirmed-order screen: redeeming with confirmation, canceling, and copying
 * or opening codes and links.
 */
package com.tortevo.mobile.rewards.vouchers.order_confirmed.presenter

interface RewardOrderConfirmedActionsListener {
    fun cancelRedeem()
    fun markAsRedeemed()
    fun onRedeemCanceled()
    fun onRedeemAccepted()
    fun redeemReward()
    fun copyCode(text: String)
    fun copyLink(text: String)
    fun openLink(text: String)
}
