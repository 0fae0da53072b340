/*
 * Display values of a digital reward history entry: its codes and links, its cost and texts, its
 * status, and the name, email, address and phone fields.
 */
package com.tortevo.mobile.rewards.history.details.digital.viewmodel

import com.tortevo.mobile.rewards_ext.order_confirmed.viewmodel.RewardCodeViewModel
import com.tortevo.mobile.rewards_ext.order_confirmed.viewmodel.RewardLinkViewModel

data class DigitalRewardHistoryViewModel(
        val codes: List<RewardCodeViewModel>,
        val links: List<RewardLinkViewModel>,
        val cost: String,
        val title: String,
        val description: String,
        val fulfillmentInstructions: String,
        val status: String,
        val name: String,
        val email: String,
        val address: String,
        val phone: String
)
