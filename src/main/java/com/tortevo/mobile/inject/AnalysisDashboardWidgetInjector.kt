/*
 * Builds the analysis widget's view, presenter and their helpers and sets the view and presenter
 * into the widget. The credentials and the feature id are read once per injection. They are shared
 * by the client, the profile repository, the intro adapter and the presenter, while the component
 * supplies the shared network, JSON and HTTP objects.
 */
package com.tortevo.mobile.inject

import android.app.Application
import com.tortevo.mobile.analysis.client.AnalysisClient
import com.tortevo.mobile.analysis.dashboard.AnalysisDashboardWidget
import com.tortevo.mobile.analysis.dashboard.AnalysisDashboardWidgetModule
import com.tortevo.mobile.analysis.dashboard.adapter.AnalysisWidgetDataAdapter
import com.tortevo.mobile.analysis.dashboard.presenter.AnalysisWidgetPresenter
import com.tortevo.mobile.analysis.dashboard.view.AnalysisWidgetView
import com.tortevo.mobile.analysis.home.usecase.BioAgeUseCase
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.core.util.UserProfileModularizedRepository
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects AnalysisDashboardWidget: builds AnalysisDashboardWidgetModule's objects once per widget, for the signed-in user. */
class AnalysisDashboardWidgetInjector(
        private val application: Application,
        private val component: ApplicationComponent
) : AndroidInjector.Factory<AnalysisDashboardWidget> {

    /**
     * The returned injector runs inject on whatever object it is given, not on instance.
     */
    override fun create(instance: AnalysisDashboardWidget): AndroidInjector<AnalysisDashboardWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: AnalysisDashboardWidget) {
        val module = AnalysisDashboardWidgetModule()
        val credentials = component.userCredentialsUseCase().userCredentials
        val featureId = module.provideFeatureId(widget)
        // One FeaturesUseCase instance goes to both the intro adapter and the presenter.
        val featuresUseCase = FeaturesUseCase(application, component.featureRepository())
        val userProfileRepo = UserProfileModularizedRepository(application, credentials)
        val useCase = BioAgeUseCase(screenScope(widget), component.networkInfo(),
                AnalysisClient(credentials, component.objectMapper(), component.okHttpClient()),
                BioAgeUseCase.keptBioAge(application, component.objectMapper()))
        val view = AnalysisWidgetView()
        val presenter = AnalysisWidgetPresenter(
                module.provideUseCase(useCase),
                AnalysisWidgetDataAdapter(view, application, userProfileRepo, Provider {
                    module.provideWidgetIntroDataAdapter(featureId, component.featureRepository(), featuresUseCase, application, userProfileRepo)
                }),
                module.provideNavigation(widget),
                featuresUseCase,
                Preference(PreferenceUtils.getAuthPreferences(application), "ANALYSIS_WIDGET_INTRO_WAS_PROCESSED", BooleanMapperAdapter()),
                featureId)
        // The listener is set only after the presenter exists, because the view was already needed
        // to build the data adapter the presenter takes.
        view.setActionsListener(module.provideListener(presenter))
        // The view and presenter are written straight into the widget's fields.
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}
