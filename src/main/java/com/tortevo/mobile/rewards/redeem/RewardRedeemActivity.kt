/*
 * Hosts the reward redeem screen: callers build its launch Intent with a RewardOrder extra,
 * injection supplies the view and presenter, and the activity itself serves as the screen's
 * navigation, closing when asked to go back.
 */
package com.tortevo.mobile.rewards.redeem

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.redeem.navigation.RewardRedeemNavigation
import com.tortevo.mobile.rewards.redeem.presenter.RewardRedeemPresenter
import com.tortevo.mobile.rewards.redeem.view.RewardRedeemView

import dagger.android.AndroidInjection

class RewardRedeemActivity : MVPActivityBase2<RewardRedeemView, RewardRedeemPresenter>(), RewardRedeemNavigation {
    companion object {
        const val EXTRA_REWARD_ORDER = "EXTRA_REWARD_ORDER"

        /**
         * The order is stored under EXTRA_REWARD_ORDER, the same key RewardRedeemModule reads back
         * as a Parcelable during injection.
         */
        fun createIntent(context: Context, rewardOrder: RewardOrder): Intent {
            val intent = Intent(context, RewardRedeemActivity::class.java)
            intent.putExtra(EXTRA_REWARD_ORDER, rewardOrder)
            return intent
        }
    }

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), Color.WHITE)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    /**
     * Finishing is the whole of back navigation; the presenter's cancel and finish both end here.
     */
    override fun goBack() {
        finish()
    }
}
