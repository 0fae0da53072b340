/*
 * Builds the redeem screen's view model from a RewardOrder; the presenter supplies the order
 * through setData, and the Adapter base is constructed with RewardRedeemView.
 */
package com.tortevo.mobile.rewards.redeem.adapter

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.redeem.view.RewardRedeemView
import com.tortevo.mobile.rewards.redeem.viewmodel.RewardRedeemViewModel

@ScreenScope
class RewardsRedeemDataAdapter
constructor(view: RewardRedeemView) : Adapter<RewardsRedeemDataAdapterArguments, RewardRedeemViewModel>(view) {
    override fun getViewModel(data: RewardsRedeemDataAdapterArguments): RewardRedeemViewModel {
        // Name, description and instructions come from the reward, while the code comes from the
        // fulfillment and is null when it has no voucher.
        return RewardRedeemViewModel(
                data.rewardOrder.reward.name,
                data.rewardOrder.reward.description,
                data.rewardOrder.fulfillment.voucher?.code,
                data.rewardOrder.reward.fulfillmentInstructions
        )
    }
}
