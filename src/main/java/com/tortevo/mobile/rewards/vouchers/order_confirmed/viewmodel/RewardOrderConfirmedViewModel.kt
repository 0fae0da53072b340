/*
 * Data for the confirmed digital order screen: the reward's name, its optional instructions and
 * description, its codes and links, and flags for what is shown.
 */
package com.tortevo.mobile.rewards.vouchers.order_confirmed.viewmodel

import com.tortevo.mobile.rewards_ext.order_confirmed.viewmodel.RewardCodeViewModel
import com.tortevo.mobile.rewards_ext.order_confirmed.viewmodel.RewardLinkViewModel

data class RewardOrderConfirmedViewModel(
        val name: String,
        val fulfillmentInstructions: String?,
        val description: String?,
        val codes: List<RewardCodeViewModel>,
        val links: List<RewardLinkViewModel>,
        val fromList: Boolean,
        val isShowDescriptionButtonVisible: Boolean,
        val isShowUrlVisible: Boolean)
