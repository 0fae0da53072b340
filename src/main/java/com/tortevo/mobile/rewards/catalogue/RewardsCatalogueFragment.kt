/*
 * Hosts the rewards catalogue screen and is also its navigation target, so each navigation request
 * becomes an Activity start. Dagger fills the injected fields when injectMVPComponents runs.
 * Claim, details and order screens are opened through each Activity's own createIntent with the
 * chosen Reward, and the locations screen is opened through the injected intents factory with only
 * the reward id.
 */
package com.tortevo.mobile.rewards.catalogue

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.rewards.catalogue.navigation.RewardsCatalogueNavigation
import com.tortevo.mobile.rewards.catalogue.presenter.RewardsCataloguePresenter
import com.tortevo.mobile.rewards.catalogue.view.RewardsCatalogueView
import com.tortevo.mobile.rewards.claim.RewardClaimActivity
import com.tortevo.mobile.rewards.description.RewardDescriptionActivity
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.order.RewardOrderActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RewardsCatalogueFragment : BaseFragment2<RewardsCatalogueView, RewardsCataloguePresenter>(), RewardsCatalogueNavigation {

    companion object {
        fun newInstance() : RewardsCatalogueFragment = RewardsCatalogueFragment()
    }

    /**
     * This field is lateinit and is only set by AndroidSupportInjection.inject, so
     * goToAvailableLocationsToClaim fails if it runs before injectMVPComponents.
     */
    @Inject lateinit var tortevoIntentFactory: ITortevoIntentsFactory

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToRewardsClaimScreen(reward: Reward) {
        // requireContext throws IllegalStateException when the fragment is not attached, so these
        // navigation calls must come while the screen is showing.
        startActivity(RewardClaimActivity.createIntent(requireContext(), reward))
    }

    override fun goToRewardsDetailsScreen(reward: Reward) {
        startActivity(RewardDescriptionActivity.createIntent(requireContext(), reward))
    }

    override fun goToDigitalRewardOrderScreen(reward: Reward) {
        startActivity(RewardOrderActivity.createIntent(requireContext(), reward))
    }

    override fun goToAvailableLocationsToClaim(rewardId: String) {
        startActivity(tortevoIntentFactory.locationsAvailableForReward(rewardId))
    }
}
