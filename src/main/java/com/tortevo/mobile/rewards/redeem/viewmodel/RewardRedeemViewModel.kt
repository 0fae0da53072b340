/*
 * Redeem screen data; only the name is required.
 */
package com.tortevo.mobile.rewards.redeem.viewmodel

data class RewardRedeemViewModel(val name: String, val description: String?, val code: String?, val instructions: String?)
