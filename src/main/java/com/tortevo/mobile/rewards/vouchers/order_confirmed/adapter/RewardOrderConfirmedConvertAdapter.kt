/*
 * Turns a RewardOrder plus the from-list flag into the view model that the confirmation view
 * renders. It copies the reward's name, description and fulfillment instructions as they are. It
 * maps every fulfillment code and link to a labelled entry and sets the visibility flags from the
 * flag and from whether any links exist.
 */
package com.tortevo.mobile.rewards.vouchers.order_confirmed.adapter

import android.content.Context

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.vouchers.order_confirmed.view.RewardOrderConfirmedView
import com.tortevo.mobile.rewards.vouchers.order_confirmed.viewmodel.RewardOrderConfirmedViewModel
import com.tortevo.mobile.rewards_ext.order_confirmed.viewmodel.RewardCodeViewModel
import com.tortevo.mobile.rewards_ext.order_confirmed.viewmodel.RewardLinkViewModel

import java.util.concurrent.atomic.AtomicInteger

class RewardOrderConfirmedConvertAdapter(view: RewardOrderConfirmedView,
                                         private val context: Context) :
        Adapter<RewardOrderConfirmedConvertAdapterArguments, RewardOrderConfirmedViewModel>(view) {

    override fun getViewModel(data: RewardOrderConfirmedConvertAdapterArguments): RewardOrderConfirmedViewModel {
        // The counters number labels in list order; each map call increments its own counter, so
        // codes and links count separately from 1.
        val codeCount = AtomicInteger()
        val linkCount = AtomicInteger()
        val fulfillmentInstructions = data.rewardOrder.reward.fulfillmentInstructions
        val description = data.rewardOrder.reward.description
        val name = data.rewardOrder.reward.name
        val ff = data.rewardOrder.fulfillment.content
        // With two codes the labels come from code_D formatted with 1 and 2; with one code the
        // plain code string is used. Null content or null codes gives an empty list.
        val codes = ff?.codes?.map {
            RewardCodeViewModel(it.value, if (ff.codes!!.size > 1) context.getString(R.string.code_D, codeCount.incrementAndGet()) else context.getString(R.string.code))
        } ?: emptyList()
        val links = ff?.links?.map {
            RewardLinkViewModel(it.value, if (ff.links!!.size > 1) context.getString(R.string.link_D, linkCount.incrementAndGet()) else context.getString(R.string.link))
        } ?: emptyList()
        val fromList = data.fromList
        // The show-description button appears only when the screen was not opened from the list.
        val isShowDescriptionButtonVisible = !data.fromList
        // The URL section is shown only when the fulfillment content has at least one link; null
        // content or a null or empty list hides it.
        val isShowUrlVisible = !data.rewardOrder.fulfillment.content?.links.isNullOrEmpty()
        return RewardOrderConfirmedViewModel(name, fulfillmentInstructions, description, codes, links, fromList, isShowDescriptionButtonVisible, isShowUrlVisible)
    }

}
