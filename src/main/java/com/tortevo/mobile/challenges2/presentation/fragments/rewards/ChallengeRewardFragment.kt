/*
 * A fragment for the rewards a challenge earns. The injector makes it the presenter's navigation.
 * goToRewards opens the locked-features screen when the type is LOCKED, and otherwise the rewards
 * screen from the application component's intents factory.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rewards

import com.tortevo.mobile.challenges2.presentation.fragments.rewards.navigation.ChallengeRewardNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.rewards.presenter.ChallengeRewardPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.rewards.view.ChallengeRewardView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity
import dagger.android.support.AndroidSupportInjection

/** The rewards a challenge earns: opens the rewards, or the locked screen while that feature is locked. */
class ChallengeRewardFragment : BaseFragment2<ChallengeRewardView, ChallengeRewardPresenter>(), ChallengeRewardNavigation {

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    /**
     * Any type other than 1, including 0 or a negative value, opens the rewards screen.
     */
    override fun goToRewards(type: Int) {
        startActivity(if (type == LOCKED) LockedFeaturesActivity.createIntent(requireContext())
            else TortevoApplication.getComponent().intentsFactory().rewardsIntent())
    }

    companion object {
        private const val LOCKED = 1

        fun newInstance() = ChallengeRewardFragment()
    }
}
