/*
 * One code of a confirmed digital order, with its title.
 */
package com.tortevo.mobile.rewards_ext.order_confirmed.viewmodel

data class RewardCodeViewModel(val value: String, val title: String)
