/*
 * Dashboard widget whose view and presenter are supplied by injection. newInstance stores the
 * feature id in the fragment arguments under EXTRA_FEATURE_ID, and the injector reads it back with
 * requireArguments, so the widget must be created through newInstance.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest

import android.os.Bundle
import com.tortevo.mobile.advanced_workouts.widget.latest.presenter.LatestWorkoutsWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.latest.view.LatestWorkoutsWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

/** The dashboard widget listing the user's latest workouts. */
class LatestWorkoutsWidget : DashboardWidget<LatestWorkoutsWidgetView, LatestWorkoutsWidgetPresenter>() {

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        fun newInstance(featureId: String): LatestWorkoutsWidget {
            return LatestWorkoutsWidget().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_FEATURE_ID, featureId)
                }
            }
        }
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * A fixed string, so every instance of this widget reports the same tag.
     */
    override fun getWidgetUniqueTag(): String = "LatestWorkoutsWidget"
}
