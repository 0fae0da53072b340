/*
 * Shows the confirmation screen for a redeemed reward order. Callers start it through
 * createIntent, which packs the RewardOrder and a from-list flag into extras that the Dagger
 * module later reads back. injectMVPComponents runs AndroidInjection so the module can supply the
 * presenter and view. The activity also acts as the screen's navigation target, either opening
 * links in a browser or jumping to the rewards tabs.
 */
package com.tortevo.mobile.rewards.vouchers.order_confirmed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.rewards.vouchers.order_confirmed.navigation.RewardOrderConfirmedNavigation
import com.tortevo.mobile.rewards.vouchers.order_confirmed.presenter.RewardOrderConfirmedPresenter
import com.tortevo.mobile.rewards.vouchers.order_confirmed.view.RewardOrderConfirmedView

import dagger.android.AndroidInjection

class RewardOrderConfirmedActivity : MVPActivityBase2<RewardOrderConfirmedView, RewardOrderConfirmedPresenter>(), RewardOrderConfirmedNavigation {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The system bars take the dynamic branding action-bar color instead of a fixed theme
        // color.
        setSystemBarsColors(BrandingColorFactory.getActionBarBackgroundDynamicColor(this), Color.WHITE)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? {
        // Returning null means this screen reports no analytics screen name.
        return null
    }

    override fun openLink(url: String) {
        AppUtils.openInBrowser(this, url)
    }

    override fun goToMyRewardsScreen(keepInHistory: Boolean) {
        // Tab index 2 is the "My Rewards" tab
        startActivity(RewardsTabbedActivity.createIntent(this, 2))
        // Finishing here takes this screen off the back stack, so Back from the rewards tabs does
        // not return to the confirmation.
        if (!keepInHistory) {
            finish()
        }
    }

    companion object {
        /**
         * The module reads these keys back with the same constants, so renaming one here affects
         * both sides.
         */
        const val EXTRA_REWARD = "EXTRA_REWARD"
        const val EXTRA_FROM_LIST = "EXTRA_FROM_LIST"

        /**
         * The order must be supplied here, because the module force-unwraps EXTRA_REWARD and fails
         * if the extra is missing.
         */
        fun createIntent(context: Context, rewardOrder: RewardOrder, fromList: Boolean): Intent {
            val intent = Intent(context, RewardOrderConfirmedActivity::class.java)
            intent.putExtra(EXTRA_REWARD, rewardOrder)
            intent.putExtra(EXTRA_FROM_LIST, fromList)
            return intent
        }
    }

}
