/*
 * Turns a reward and the user's points balance into the view model the description view shows.
 * getViewModel decides claimability from the reward's type and chain level, and availability from
 * whether the balance covers the cost; when it falls short, it computes a percentage and formats
 * it with the user's locale.
 */
package com.tortevo.mobile.rewards.description.adapter

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import com.tortevo.mobile.rewards.description.view.RewardDescriptionView
import com.tortevo.mobile.rewards.description.viewmodel.RewardDescriptionViewModel
import com.tortevo.mobile.rewards.model.RewardType

@ScreenScope
class RewardsDescriptionDataAdapter(
    view: RewardDescriptionView,
    private val localisationManager: ILocalisationUseCase
) : Adapter<RewardsDescriptionDataAdapterArguments, RewardDescriptionViewModel>(view) {

    override fun getViewModel(data: RewardsDescriptionDataAdapterArguments): RewardDescriptionViewModel {
        // Claimable only for non-chain-level rewards of type CLUB_PRODUCT or CLUB_SERVICE.
        val canBeClaimed = data.reward.isChainLevel == false &&
                listOf(RewardType.CLUB_PRODUCT, RewardType.CLUB_SERVICE).contains(data.reward.type)
        val progress: Int
        val progressValue: String
        val available: Boolean
        val unavailable: Boolean

        // Example: requiredPoints 250 and totalPoints 100 give 100 * 100.0 / 250 = 40.0, so
        // progress 40 and label "40%"; the double division truncates, so 2 of 3 points shows 66.
        if (data.reward.requiredPoints > data.totalPoints) {
            progress = if (data.reward.requiredPoints == 0) 100
            else (data.totalPoints * 100.0 / data.reward.requiredPoints).toInt()
            progressValue =  String.format(localisationManager.locale, "%d%%", progress)
            available = false
            unavailable = true
        } else {
            // When the balance covers the cost, no progress is shown; available and unavailable
            // are always opposite.
            progress = 0
            progressValue = ""
            available = true
            unavailable = false
        }

        // Arguments are positional, so their order must match RewardDescriptionViewModel's
        // constructor: unavailable precedes progressValue and available comes last.
        return RewardDescriptionViewModel(
            data.reward.name,
            data.reward.requiredPoints,
            data.reward.description,
            canBeClaimed,
            progress,
            unavailable,
            progressValue,
            available
        )
    }
}
