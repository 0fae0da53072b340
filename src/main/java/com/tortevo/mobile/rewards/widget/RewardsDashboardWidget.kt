/*
 * Hosts the rewards widget on the dashboard as a fragment that carries its feature id in its
 * arguments, injects its view and presenter through Android support injection, and serves as the
 * widget's navigation by opening the tabbed rewards screen.
 */
package com.tortevo.mobile.rewards.widget

import android.os.Bundle

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.rewards.widget.navigation.IRewardsWidgetNavigation
import com.tortevo.mobile.rewards.widget.presenter.RewardsWidgetPresenter
import com.tortevo.mobile.rewards.widget.view.RewardsWidgetView

import dagger.android.support.AndroidSupportInjection

class RewardsDashboardWidget : DashboardWidget<RewardsWidgetView, RewardsWidgetPresenter>(),
        IRewardsWidgetNavigation {

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * Use this factory rather than the constructor, because the DI module reads
         * EXTRA_FEATURE_ID from the arguments with non-null assertions and fails without it.
         */
        fun newInstance(featureId: String): RewardsDashboardWidget {
            val fragment = RewardsDashboardWidget()
            val args = Bundle()

            args.putString(EXTRA_FEATURE_ID, featureId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getWidgetUniqueTag(): String = "RewardsDashboardWidget"

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun goToRewards() {
        startActivity(RewardsTabbedActivity.createIntent(requireContext()))
    }


}
