/*
 * Dashboard widget fragment for the analysis feature, created through newInstance with a feature
 * id in its arguments. It requests member injection for itself and serves as its own navigation
 * target, which opens the analysis home screen.
 */
package com.tortevo.mobile.analysis.dashboard

import android.os.Bundle

import com.tortevo.mobile.analysis.dashboard.navigation.IAnalysisWidgetNavigation
import com.tortevo.mobile.analysis.dashboard.presenter.AnalysisWidgetPresenter
import com.tortevo.mobile.analysis.dashboard.view.AnalysisWidgetView
import com.tortevo.mobile.analysis.home.AnalysisHomeActivity
import com.tortevo.mobile.core.dashboard3.DashboardWidget

import dagger.android.support.AndroidSupportInjection

class AnalysisDashboardWidget : DashboardWidget<AnalysisWidgetView, AnalysisWidgetPresenter>(), IAnalysisWidgetNavigation {

  companion object {
    /**
     * The module reads the id under this key with two non-null assertions, so a widget created
     * without newInstance fails during injection.
     */
    const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"
    fun newInstance(featureId: String) =
            AnalysisDashboardWidget().apply {
              arguments = Bundle().apply {
                putString(EXTRA_FEATURE_ID, featureId)
              }
            }
  }

  override fun injectMVPComponents() {
    AndroidSupportInjection.inject(this)
  }

  override fun goToAnalysis() {
    startActivity(AnalysisHomeActivity.createIntent(requireContext()))
  }

  override fun getWidgetUniqueTag(): String = "AnalysisDashboardWidget"
}
