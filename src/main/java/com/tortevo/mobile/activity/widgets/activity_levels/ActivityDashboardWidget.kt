/*
 * Puts the user's activity points and home club place on the dashboard by reusing the gym ranking
 * widget's view and presenter under its own title. onViewCreated relabels the title once the base
 * class has handled the new view. goToGymRanking is the gym ranking navigation call, and here it
 * opens the activity home.
 */
package com.tortevo.mobile.activity.widgets.activity_levels

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.widgets.gym_ranking.navigation.IGymRankingWidgetNavigation
import com.tortevo.mobile.activity.widgets.gym_ranking.presenter.GymRankingWidgetPresenter
import com.tortevo.mobile.activity.widgets.gym_ranking.view.GymRankingWidgetView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/**
 * The "activityMy" widget in its plainest form: the user's activity points and place in the home
 * club, shown as the gym ranking widget shows them; a tap opens the activity home.
 */
class ActivityDashboardWidget : DashboardWidget<GymRankingWidgetView, GymRankingWidgetPresenter>(), IGymRankingWidgetNavigation {

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is looked up in the widget's own view; the !! throws if the layout has no
        // gym_ranking_title view.
        view.findViewById<TextView>(R.id.gym_ranking_title)!!.setText(R.string.my_activity)
    }

    override fun goToGymRanking() {
        startActivity(TortevoApplication.getComponent().intentsFactory().activityHomeIntent())
    }

    override fun getWidgetUniqueTag(): String = "ActivityDashboardWidget"

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * The feature id rides in the fragment's arguments, which survive the fragment being
         * re-created.
         */
        fun newInstance(featureId: String): ActivityDashboardWidget = ActivityDashboardWidget().also {
            it.arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
