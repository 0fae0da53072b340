/*
 * Hosts the reward description screen and serves as its navigation target: the presenter calls
 * goToRewardClaimScreen or goToAvailableLocationsToClaim, and this activity turns each call into a
 * startActivity. createIntent stores the Reward under EXTRA_REWARD, which RewardDescriptionModule
 * reads back when building the screen's graph, so callers must launch it through createIntent or
 * an intent carrying that extra. injectMVPComponents must run before
 * goToAvailableLocationsToClaim, since that method uses the injected tortevoIntentsFactory.
 */
package com.tortevo.mobile.rewards.description

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.rewards.claim.RewardClaimActivity
import com.tortevo.mobile.rewards.description.navigation.RewardDescriptionNavigation
import com.tortevo.mobile.rewards.description.presenter.RewardDescriptionPresenter
import com.tortevo.mobile.rewards.description.view.RewardDescriptionView
import com.tortevo.mobile.rewards.model.Reward

import dagger.android.AndroidInjection

import javax.inject.Inject

class RewardDescriptionActivity : MVPActivityBase2<RewardDescriptionView,
    RewardDescriptionPresenter>(), RewardDescriptionNavigation {

    @Inject
    lateinit var tortevoIntentsFactory: ITortevoIntentsFactory

    override fun injectMVPComponents() {
        // Fills tortevoIntentsFactory, which goToAvailableLocationsToClaim relies on, along with
        // the screen's graph from RewardDescriptionModule.
        AndroidInjection.inject(this)
    }

    /**
     * No analytics screen name is reported for this screen.
     */
    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Tints the system bars with the same dynamic branding colour as the action bar
        // background.
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), Color.WHITE)
    }

    override fun goToRewardClaimScreen(reward: Reward) {
        startActivity(RewardClaimActivity.createIntent(this, reward))
    }

    /**
     * Only the reward id is passed on; the intents factory decides which screen lists the
     * locations.
     */
    override fun goToAvailableLocationsToClaim(rewardId: String) {
        startActivity(tortevoIntentsFactory.locationsAvailableForReward(rewardId))
    }

    companion object {

        const val EXTRA_REWARD = "EXTRA_REWARD"

        /**
         * The reward travels as a parcelable extra, and the module's provideReward reads it back
         * with the same key.
         */
        fun createIntent(context: Context, reward: Reward): Intent =
            Intent(context, RewardDescriptionActivity::class.java).putExtra(EXTRA_REWARD, reward)
    }
}
