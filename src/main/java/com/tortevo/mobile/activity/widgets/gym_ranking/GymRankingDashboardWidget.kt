/*
 * Hosts the gym-ranking widget on the dashboard and serves as its navigation target. newInstance
 * stores the feature id in the fragment arguments, the DI module reads it back from there, and
 * injection supplies the view and presenter. goToGymRanking starts ActivityHomeActivity with the
 * "gymRanking" key.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking

import android.os.Bundle
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.activity.widgets.gym_ranking.navigation.IGymRankingWidgetNavigation
import com.tortevo.mobile.activity.widgets.gym_ranking.presenter.GymRankingWidgetPresenter
import com.tortevo.mobile.activity.widgets.gym_ranking.view.GymRankingWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

class GymRankingDashboardWidget : DashboardWidget<GymRankingWidgetView, GymRankingWidgetPresenter>(), IGymRankingWidgetNavigation {

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun goToGymRanking() {
        startActivity(ActivityHomeActivity.createIntent(requireContext(), "gymRanking"))
    }

    override fun getWidgetUniqueTag(): String = "GymRankingDashboardWidget"

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * Use this factory rather than the bare constructor. The module's feature-id provider
         * dereferences this argument with !! and throws if it is missing.
         */
        fun newInstance(featureId: String): GymRankingDashboardWidget {
            return GymRankingDashboardWidget().also {
                it.arguments = Bundle().apply {
                    putString(EXTRA_FEATURE_ID, featureId)
                }
            }
        }
    }
}
