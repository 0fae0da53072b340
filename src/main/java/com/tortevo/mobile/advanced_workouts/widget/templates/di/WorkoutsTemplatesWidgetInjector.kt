/*
 * Hand-builds the templates widget's objects from a WorkoutsTemplatesWidgetModule and the
 * application component, then injects the view and presenter. The feature id and one
 * FeaturesUseCase are created once and shared by the intro data adapter and the presenter. The
 * presenter is lateinit and reached from the templates adapter only through a Provider, because
 * the view has to exist before the presenter.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates.di

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.landing.usecase.AdvancedWorkoutsLandingUseCase
import com.tortevo.mobile.advanced_workouts.widget.templates.WorkoutsTemplatesWidget
import com.tortevo.mobile.advanced_workouts.widget.templates.WorkoutsTemplatesWidgetModule
import com.tortevo.mobile.advanced_workouts.widget.templates.adapter.WorkoutsWidgetsTemplatesAdapter
import com.tortevo.mobile.advanced_workouts.widget.templates.presenter.WorkoutsTemplatesWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.templates.view.WorkoutsWidgetTemplatesView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.egym.utils.PrivacyUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects WorkoutsTemplatesWidget: builds WorkoutsTemplatesWidgetModule's objects, once per widget. */
class WorkoutsTemplatesWidgetInjector(
        private val application: TortevoApplication,
        private val component: ApplicationComponent
) : AndroidInjector.Factory<WorkoutsTemplatesWidget> {

    override fun create(instance: WorkoutsTemplatesWidget): AndroidInjector<WorkoutsTemplatesWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: WorkoutsTemplatesWidget) {
        val module = WorkoutsTemplatesWidgetModule()
        val featureId = module.provideFeatureId(widget)
        val featuresUseCase = FeaturesUseCase(application, component.featureRepository())
        // Read before its assignment it throws UninitializedPropertyAccessException, so only the
        // deferred Provider below may touch it.
        lateinit var presenter: WorkoutsTemplatesWidgetPresenter
        val view = WorkoutsWidgetTemplatesView(module.provideBrandTemplates(application, Provider { module.provideLandingActionsListener(presenter) }))
        // Each get calls the module again, so the intro data adapter is built only when the
        // templates adapter asks for it.
        val introAdapter = Provider { module.provideWidgetIntroDataAdapter(featureId, component.featureRepository(), featuresUseCase) }
        val useCase = AdvancedWorkoutsLandingUseCase(screenScope(widget),
                AdvancedWorkoutsClient(component.userCredentialsUseCase().userCredentials, component.objectMapper(), component.okHttpClient()),
                component.networkInfo())
        presenter = WorkoutsTemplatesWidgetPresenter(
                WorkoutsWidgetsTemplatesAdapter(view, introAdapter, application),
                module.provideUseCase(useCase),
                module.provideNavigation(widget),
                PrivacyUseCase(component.featureRepository()),
                component.featureRepository(),
                featuresUseCase,
                Preference(PreferenceUtils.getAuthPreferences(application), INTRO_WAS_PROCESSED, BooleanMapperAdapter()),
                featureId)
        // Has to follow the presenter assignment, since this listener takes the presenter
        // directly.
        view.setActionsListener(module.provideWidgetActionsListener(presenter))
        // Set as a plain property, separate from the view and presenter injection below.
        widget.intentsFactory = component.intentsFactory()
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }

    private companion object {
        /**
         * Key of the boolean flag for the templates intro, stored in the auth preferences.
         */
        const val INTRO_WAS_PROCESSED = "TEMPLATES_WIDGET_INTRO_WAS_PROCESSED"
    }
}
