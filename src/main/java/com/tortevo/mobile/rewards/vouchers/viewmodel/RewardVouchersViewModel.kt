/*
 * Holds the screen-level name; as a data class, instances compare by value.
 */
package com.tortevo.mobile.rewards.vouchers.viewmodel

data class RewardVouchersViewModel(
    val name: String
)
