/*
 * Dashboard fragment for the support widget that also serves as its navigation. It either opens
 * the support activity for a request or passes a chat URL to AppUtils.openInCustomTab. newInstance
 * stores the feature id in the arguments, and the module reads it back during injection, so
 * creating the widget any other way throws there.
 */
package com.tortevo.mobile.support.widget

import android.os.Bundle

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.support.feedbacktopics.SupportActivity
import com.tortevo.mobile.support.widget.navigation.ISupportDashboardWidgetNavigation
import com.tortevo.mobile.support.widget.presenter.SupportWidgetPresenter
import com.tortevo.mobile.support.widget.view.SupportWidgetView

import dagger.android.support.AndroidSupportInjection

class SupportDashboardWidget :
        DashboardWidget<SupportWidgetView, SupportWidgetPresenter>(),
        ISupportDashboardWidgetNavigation {

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        fun newInstance(featureId: String): SupportDashboardWidget {
            return SupportDashboardWidget().apply {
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
     * Like goToChat, this uses requireContext, which throws when the fragment is not attached.
     */
    override fun goToRequestSupport() {
        startActivity(SupportActivity.createIntent(requireContext()))
    }

    override fun goToChat(chatUrl: String) {
        AppUtils.openInCustomTab(requireContext(), chatUrl)
    }

    override fun getWidgetUniqueTag() = "SupportDashboardWidget"
}
