/*
 * Callbacks a voucher row sends: selecting it, redeeming it, or asking for more info.
 */
package com.tortevo.mobile.rewards.vouchers.listener

interface RewardVouchersItemActionsListener {
    fun onItemSelected()

    fun onRedeem()

    fun moreInfo()
}
