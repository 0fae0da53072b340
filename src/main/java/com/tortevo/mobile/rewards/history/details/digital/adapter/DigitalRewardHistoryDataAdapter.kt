/*
 * Builds the view model for the digital reward history screen from one reward history item. Codes
 * and links become labelled entries, numbered only when there is more than one. Labels and the
 * status text come from string resources through the injected Context. Missing text fields become
 * empty strings.
 */
package com.tortevo.mobile.rewards.history.details.digital.adapter

import android.content.Context
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.history.details.digital.view.DigitalRewardHistoryView
import com.tortevo.mobile.rewards.history.details.digital.viewmodel.DigitalRewardHistoryViewModel
import com.tortevo.mobile.rewards_ext.order_confirmed.viewmodel.RewardCodeViewModel
import com.tortevo.mobile.rewards_ext.order_confirmed.viewmodel.RewardLinkViewModel
import java.util.concurrent.atomic.AtomicInteger

@ScreenScope class DigitalRewardHistoryDataAdapter
    constructor(view: DigitalRewardHistoryView,
                private val context: Context) : Adapter<DigitalRewardHistoryDataAdapterArguments, DigitalRewardHistoryViewModel>(view) {

    override fun getViewModel(data: DigitalRewardHistoryDataAdapterArguments): DigitalRewardHistoryViewModel {
        // Codes and links each have their own counter, so both lists number from 1, in list order.
        val codesCount = AtomicInteger()
        val linksCount = AtomicInteger()
        val content = data.reward.fulfillment?.content
        // A single code gets the plain label. With two or more, each code gets code_D filled with
        // its position, so three codes are labelled 1, 2 and 3. A null content or a null codes
        // list gives an empty list.
        val codesList = content?.codes?.map {
                    RewardCodeViewModel(it.value,
                            if (content.codes.size > 1)
                                context.getString(R.string.code_D, codesCount.incrementAndGet())
                            else
                                context.getString(R.string.code))
                } ?: emptyList()

        // Links are labelled the same way as codes, but with link and link_D.
        val linksList = content?.links?.map {
                    RewardLinkViewModel(it.value,
                            if (content.links.size > 1)
                                context.getString(R.string.link_D, linksCount.incrementAndGet())
                            else
                                context.getString(R.string.link))
                } ?: emptyList()

        val member = data.reward.member

        // A zero-point reward shows no cost text. Any other value uses the item's own display
        // text.
        val rewardCost = if (data.reward.points == 0)
            ""
        else
            data.reward.pointsDisplayText

        val rewardTitle: String = data.reward.title ?: ""

        val rewardDescription: String = data.reward.description ?: ""

        val rewardFulfillmentInstruction: String = data.reward.fulfillmentInstructions ?: ""

        // Only the exact, case-sensitive status "Claimed" gets the claimed label. Any other
        // status, including null, is shown as redeemed.
        val rewardStatus: String = context.getString(
                if ("Claimed" == data.reward.status)
                    R.string.reward_status_claimed
                else
                    R.string.reward_status_redeemed)

        // Each contact field falls back to an empty string when the member is null or that field
        // is null.
        val rewardName = member?.name ?: ""
        val rewardEmail = member?.email ?: ""
        val rewardAddress = member?.address ?: ""
        val rewardPhone = member?.phone ?: ""

        return DigitalRewardHistoryViewModel(codesList, linksList, rewardCost,
                rewardTitle, rewardDescription, rewardFulfillmentInstruction, rewardStatus,
                rewardName, rewardEmail, rewardAddress, rewardPhone)
    }

}
