/*
 * Dashboard fragment that hosts the tabbed social widget's view and presenter and also acts as the
 * widget's navigation target. newInstance stores the feature id in the arguments bundle, and the
 * module's feature id provider reads it back during Dagger injection. When the presenter asks for
 * the full feed, the fragment opens the social feed activity.
 */
package com.tortevo.mobile.social.widget.tabbed

import android.os.Bundle

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.social.ui.tabbed.SocialFeedTabbedActivity
import com.tortevo.mobile.social.widget.tabbed.navigation.ISocialWidgetTabbedNavigation
import com.tortevo.mobile.social.widget.tabbed.presenter.SocialWidgetTabbedPresenter
import com.tortevo.mobile.social.widget.tabbed.view.SocialWidgetTabbedView

import dagger.android.support.AndroidSupportInjection

class SocialDashboardWidget :
        DashboardWidget<SocialWidgetTabbedView, SocialWidgetTabbedPresenter>(),
        ISocialWidgetTabbedNavigation {

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * Use this to create the widget: the module's feature id provider asserts the argument is
         * present, so an instance built with the plain constructor throws during injection.
         */
        fun newInstance(featureId: String): SocialDashboardWidget {
            return SocialDashboardWidget().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_FEATURE_ID, featureId)
                }
            }
        }
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToSocialFeed() {
        // requireContext throws if the fragment is not attached, so this navigation call only
        // works while the widget is attached.
        startActivity(SocialFeedTabbedActivity.createIntent(requireContext()))
    }

    override fun getWidgetUniqueTag(): String = "SocialDashboardWidget"
}
