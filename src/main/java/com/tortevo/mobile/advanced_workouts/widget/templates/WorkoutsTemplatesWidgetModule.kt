/*
 * A Dagger module that wires the templates widget screen. It binds the concrete view, presenter,
 * use case and fragment to the interfaces other classes request. It reads the feature id out of
 * the fragment's arguments and builds the brand templates adapter and the intro adapter from that
 * id and the features repository. The presenter backs both listener interfaces, and the fragment
 * backs navigation.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates

import android.content.Context

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingTemplatesAdapter
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedTemplatesAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.presenter.TemplateType
import com.tortevo.mobile.advanced_workouts.landing.usecase.AdvancedWorkoutsLandingUseCase
import com.tortevo.mobile.advanced_workouts.landing.usecase.IAdvancedWorkoutsLandingUseCase
import com.tortevo.mobile.advanced_workouts.widget.templates.navigation.IWorkoutsTemplatesWidgetNavigation
import com.tortevo.mobile.advanced_workouts.widget.templates.presenter.IWorkoutsTemplatesWidgetActionsListener
import com.tortevo.mobile.advanced_workouts.widget.templates.presenter.WorkoutsTemplatesWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.templates.view.IWorkoutsTemplatesWidgetView
import com.tortevo.mobile.advanced_workouts.widget.templates.view.WorkoutsWidgetTemplatesView
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope

import dagger.Provides

import javax.inject.Provider

class WorkoutsTemplatesWidgetModule :
    BaseFragmentFeatureModule<WorkoutsTemplatesWidget>() {

    /**
     * This provider is not scoped, so the arguments are read on each injection; the !! throws if
     * the fragment was made without newInstance.
     */
    @Provides
    fun provideFeatureId(fragment: WorkoutsTemplatesWidget): String =
        fragment.arguments?.getString(WorkoutsTemplatesWidget.EXTRA_FEATURE_ID)!!

    /**
     * Any unqualified Boolean requested in this screen's graph receives true.
     */
    @Provides
    @ScreenScope
    fun provideShouldShowTemplateTag(): Boolean = true

    /**
     * The Provider defers getting the presenter-backed listener until the adapter calls get(),
     * instead of resolving it while the adapter is built.
     */
    @Provides
    @ScreenScope
    fun provideBrandTemplates(
        context: Context,
        actionsListenerProvider: Provider<IAdvancedTemplatesAdapterActionsListener>
    ): AdvancedWorkoutsLandingTemplatesAdapter {
        return AdvancedWorkoutsLandingTemplatesAdapter(
            context,
            actionsListenerProvider,
            TemplateType.BRAND,
            true
        )
    }

    /**
     * These casts only change the declared type, which lets Dagger satisfy interface requests with
     * the concrete objects it already builds.
     */
    @Provides
    fun provideNavigation(widget: WorkoutsTemplatesWidget) =
        widget as IWorkoutsTemplatesWidgetNavigation

    @Provides
    fun provideUseCase(useCase: AdvancedWorkoutsLandingUseCase) =
        useCase as IAdvancedWorkoutsLandingUseCase

    @Provides
    fun provideView(view: WorkoutsWidgetTemplatesView) =
        view as IWorkoutsTemplatesWidgetView

    @Provides
    fun provideWidgetActionsListener(presenter: WorkoutsTemplatesWidgetPresenter) =
        presenter as IWorkoutsTemplatesWidgetActionsListener

    @Provides
    fun provideLandingActionsListener(presenter: WorkoutsTemplatesWidgetPresenter) =
        presenter as IAdvancedTemplatesAdapterActionsListener

    @Provides
    fun provideWidgetIntroDataAdapter(
        featureId: String,
        featureRepo: IFeaturesRepository,
        featuresUseCase: IFeaturesUseCase
    ): Dashboard3IntroAdapter {
        // The !! throws when the repository has no feature for this id.
        val feature = featureRepo.findFeatureById(featureId)!!
        val config = feature.widgetConfig()

        // When widgetConfig() returns null, configuration is passed as null; the icon URL comes
        // from the features use case and is passed alongside defaultIconResId.
        val arguments = Dashboard3IntroAdapter.Arguments(
            configuration = config?.introConfig,
            defaultIconResId = R.drawable.ic_intro_templates,
            iconUrl = featuresUseCase.getIconUrlFor(feature),
            backgroundResId = R.drawable.bg_widget_intro_templates,
            title = R.string.your_fitness_journey_starts_here,
            subtitle = R.string.intro_desc_training_plans,
            buttonText = R.string.check_training_plans
        )

        return Dashboard3IntroAdapter(arguments)
    }
}
