/*
 * Shows the gold level widget on the dashboard with an injected view and presenter, and serves as
 * that widget's navigation by sending openHealthRecommendations to the activity home. newInstance
 * stores the feature id in the arguments, where GoldLevelWidgetModule reads it back, so instances
 * must be made through newInstance.
 */
package com.tortevo.mobile.activity.widgets.gold_level

import android.os.Bundle
import com.tortevo.mobile.activity.widgets.gold_level.navigation.IGoldLevelWidgetNavigation
import com.tortevo.mobile.activity.widgets.gold_level.presenter.GoldLevelWidgetPresenter
import com.tortevo.mobile.activity.widgets.gold_level.view.GoldLevelWidgetView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/** The "activity" feature's gold level widget: the recommended level; a tap opens the activity home. */
class GoldLevelWidget : DashboardWidget<GoldLevelWidgetView, GoldLevelWidgetPresenter>(), IGoldLevelWidgetNavigation {

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun openHealthRecommendations() {
        startActivity(TortevoApplication.getComponent().intentsFactory().activityHomeIntent())
    }

    override fun getWidgetUniqueTag(): String = "GoldLevelWidget"

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * Any other construction leaves arguments null, and the module's provideFeatureId then
         * throws.
         */
        fun newInstance(featureId: String): GoldLevelWidget = GoldLevelWidget().also {
            it.arguments = Bundle().apply { putString(EXTRA_FEATURE_ID, featureId) }
        }
    }
}
