/*
 * Hosts the reward shipping screen, which is started with a Reward packed into its intent and gets
 * its view and presenter injected through Dagger before the base class needs them.
 * MVPActivityBase2 pairs RewardShippingView with RewardShippingPresenter, and the activity also
 * serves as the screen's RewardShippingNavigation, opening the shipping confirmation screen with
 * the entered shipping information.
 */
package com.tortevo.mobile.rewards.shipping

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.applyTopWindowInsetToRootContentContainer
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardShippingInformation
import com.tortevo.mobile.rewards.shipping.navigation.RewardShippingNavigation
import com.tortevo.mobile.rewards.shipping.presenter.RewardShippingPresenter
import com.tortevo.mobile.rewards.shipping.view.RewardShippingView
import com.tortevo.mobile.rewards.shipping_confirmation.RewardShippingConfirmationActivity

import dagger.android.AndroidInjection

class RewardShippingActivity : MVPActivityBase2<RewardShippingView, RewardShippingPresenter>(), RewardShippingNavigation {

    companion object {
        /**
         * RewardShippingModule reads the reward back under this key with a non-null assertion, so
         * the screen should be launched through createIntent.
         */
        const val EXTRA_REWARD = "EXTRA_REWARD"

        fun createIntent(context: Context, reward: Reward) =
                Intent(context, RewardShippingActivity::class.java)
                        .apply { putExtra(EXTRA_REWARD, reward) }
    }

    /**
     * AndroidInjection fills the activity's injected fields from the graph that includes
     * RewardShippingModule.
     */
    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tints the system bars with the branding color used for the action bar, after
        // super.onCreate has set up the activity.
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), 0, true)
        applyTopWindowInsetToRootContentContainer()
    }

    override fun goToShippingConfirmationScreen(shippingInformation: RewardShippingInformation) {
        startActivity(RewardShippingConfirmationActivity.createIntent(this, shippingInformation))
    }

    /**
     * Null means no analytics screen name is supplied for this screen.
     */
    override fun getAnalyticsScreenName(): String? {
        return null
    }
}
