/*
 * Hands dashboard activity widgets to the shared gym ranking injection, keyed by the feature id in
 * the widget's arguments.
 */
package com.tortevo.mobile.inject

import android.app.Application
import com.tortevo.mobile.activity.widgets.activity_levels.ActivityDashboardWidget
import dagger.android.AndroidInjector

/** Injects ActivityDashboardWidget: the gym ranking widget's objects, with the widget as navigation. */
class ActivityDashboardWidgetInjector(
        private val application: Application,
        private val component: ApplicationComponent
) : AndroidInjector.Factory<ActivityDashboardWidget> {

    override fun create(instance: ActivityDashboardWidget): AndroidInjector<ActivityDashboardWidget> = AndroidInjector {
        // Both !! require the widget to carry arguments holding EXTRA_FEATURE_ID before injection;
        // otherwise injection throws NullPointerException.
        GymRankingDashboardWidgetInjector.inject(application, component, it, it,
                it.arguments!!.getString(ActivityDashboardWidget.EXTRA_FEATURE_ID)!!)
    }
}
