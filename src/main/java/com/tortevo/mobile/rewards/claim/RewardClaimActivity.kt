/*
 * Hosts the claim screen and carries out the presenter's navigation requests by starting or
 * finishing activities. AndroidInjection supplies its dependencies, including
 * tortevoIntentsFactory, so the factory can be used only after injectMVPComponents has run. The
 * reward to claim travels in the starting Intent under EXTRA_REWARD, which createIntent puts
 * there.
 */
package com.tortevo.mobile.rewards.claim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.rewards.claim.navigation.RewardClaimNavigation
import com.tortevo.mobile.rewards.claim.presenter.RewardClaimPresenter
import com.tortevo.mobile.rewards.claim.view.RewardClaimView
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.shipping.RewardShippingActivity
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

/** Claims a club product or service, whose reward then waits in My Rewards; a physical reward goes on to its shipping form. */
class RewardClaimActivity : MVPActivityBase2<RewardClaimView, RewardClaimPresenter>(), RewardClaimNavigation {

    @Inject
    lateinit var tortevoIntentsFactory: ITortevoIntentsFactory

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips this when the activity has no action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun goToAvailableLocationsToClaim(rewardId: String) {
        startActivity(tortevoIntentsFactory.locationsAvailableForReward(rewardId))
    }

    /**
     * Starts RewardsTabbedActivity with the argument 2 and then finishes, so going back from there
     * does not return to the claim that has just been completed.
     */
    override fun goToMyRewardsScreen() {
        startActivity(RewardsTabbedActivity.createIntent(this, 2))
        finish()
    }

    override fun goBack() {
        finish()
    }

    /**
     * Unlike goToMyRewardsScreen, this does not finish, so the claim screen stays beneath the
     * shipping form.
     */
    override fun goToShippingScreen(reward: Reward) {
        startActivity(RewardShippingActivity.createIntent(this, reward))
    }

    companion object {
        const val EXTRA_REWARD = "EXTRA_REWARD"

        /**
         * The injector reads this extra back with getParcelableExtra and !!, so an Intent built
         * without it fails during injection.
         */
        fun createIntent(context: Context, reward: Reward): Intent =
                Intent(context, RewardClaimActivity::class.java).putExtra(EXTRA_REWARD, reward)
    }
}
