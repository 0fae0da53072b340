/*
 * Holds one voucher row's data; isExpanded decides whether the description gets trimmed.
 */
package com.tortevo.mobile.rewards.vouchers.viewmodel

data class RewardVouchersItemViewModel(
    val name: String,
    val redeemCode: String?,
    val description: String?,
    val isExpanded: Boolean
)
