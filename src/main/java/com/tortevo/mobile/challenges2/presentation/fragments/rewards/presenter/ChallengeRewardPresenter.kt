/*
 * Handles the rewards screen's view-rewards action. It looks up one feature record by id and, if
 * one is found, asks navigation to open rewards with that feature's state type.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rewards.presenter

import com.tortevo.mobile.challenges2.presentation.fragments.rewards.navigation.ChallengeRewardNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.rewards.view.IChallengeRewardView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengeRewardPresenter(
    private val featureRepository: IFeaturesRepository,
    private val navigation: ChallengeRewardNavigation
) : BasePresenter<IChallengeRewardView>(), ChallengeRewardActionsListener {

    override fun onViewRewards() {
        // A null result means there is no such feature, and the action then does nothing: no
        // navigation happens and no error is raised.
        featureRepository.findFeatureById(
            "rewardsExtended"
        )?.let {
            navigation.goToRewards(it.state().type())
        }
    }
}
