/*
 * One link of a confirmed digital order, with its title.
 */
package com.tortevo.mobile.rewards_ext.order_confirmed.viewmodel

data class RewardLinkViewModel(val link: String, val title: String)
