/*
 * Supplies the analysis widget's dependencies: the feature id from the fragment's arguments, an
 * intro adapter built for that feature, and the concrete use case, presenter, widget and view
 * exposed under their interfaces. The feature id feeds the intro adapter, which looks the feature
 * up before building its arguments.
 */
package com.tortevo.mobile.analysis.dashboard

import android.content.Context

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.dashboard.navigation.IAnalysisWidgetNavigation
import com.tortevo.mobile.analysis.dashboard.presenter.AnalysisWidgetPresenter
import com.tortevo.mobile.analysis.dashboard.presenter.IAnalysisWidgetActionsListener
import com.tortevo.mobile.analysis.dashboard.view.AnalysisWidgetView
import com.tortevo.mobile.analysis.dashboard.view.IAnalysisWidgetView
import com.tortevo.mobile.analysis.home.usecase.BioAgeUseCase
import com.tortevo.mobile.analysis.home.usecase.IBioAgeUseCase
import com.tortevo.mobile.analysis.layers.view_module.getMaleOrFemaleDrawableId
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

class AnalysisDashboardWidgetModule : BaseFragmentFeatureModule<AnalysisDashboardWidget>() {

  /**
   * Throws if the fragment has no arguments or no id string; newInstance sets both.
   */
  fun provideFeatureId(fragment: AnalysisDashboardWidget): String =
          fragment.arguments!!.getString(AnalysisDashboardWidget.EXTRA_FEATURE_ID)!!

  fun provideWidgetIntroDataAdapter(featureId: String,
                                    featureRepo: IFeaturesRepository,
                                    featuresUseCase: IFeaturesUseCase,
                                    context: Context,
                                    userProfileRepo: IUserProfileModularizedRepository
  ): Dashboard3IntroAdapter {
    // Throws if the repository has no feature for this id, while a missing widget config only
    // makes the intro config null, which is passed on as is.
    val feature = featureRepo.findFeatureById(featureId)!!
    return Dashboard3IntroAdapter(Dashboard3IntroAdapter.Arguments(
            feature.widgetConfig()?.introConfig,
            R.drawable.ic_intro_bioage,
            featuresUseCase.getIconUrlFor(feature),
            getMaleOrFemaleDrawableId(context, userProfileRepo, "bg_widget_intro_analysis"),
            R.string.what_is_your_bioage_question_mark,
            R.string.intro_desc_analysis,
            R.string.check_bioage
    ))
  }

  /**
   * Exposes the concrete bio-age use case wherever its interface is requested.
   */
  fun provideUseCase(useCase: BioAgeUseCase): IBioAgeUseCase = useCase


  /**
   * The presenter itself is handed out wherever the actions listener interface is requested.
   */
  fun provideListener(presenter: AnalysisWidgetPresenter): IAnalysisWidgetActionsListener = presenter

  /**
   * The widget itself is the navigation, so goToAnalysis runs on the fragment.
   */
  fun provideNavigation(widget: AnalysisDashboardWidget): IAnalysisWidgetNavigation = widget

  /**
   * Exposes the concrete widget view under its interface.
   */
  fun provideView(view: AnalysisWidgetView): IAnalysisWidgetView = view

}
