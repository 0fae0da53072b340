/*
 * Builds the classes dashboard widget's view, data adapter and presenter by hand, then injects the
 * view and presenter into the fragment. The feature id, read from the widget through the module,
 * picks both the feature handed to the presenter and the intro data adapter. The signed-in user's
 * credentials feed the classes client and the schedule use case. A boolean in the auth preferences
 * records whether the intro was processed.
 */
package com.tortevo.mobile.findaclass2.widget.di

import com.tortevo.mobile.core.model.features.FindAClass2Feature
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.findaclass2.client.ClassesClient
import com.tortevo.mobile.findaclass2.start.usecase.ClassScheduleUseCase
import com.tortevo.mobile.findaclass2.widget.ClassesDashboardWidget
import com.tortevo.mobile.findaclass2.widget.ClassesDashboardWidgetModule
import com.tortevo.mobile.findaclass2.widget.adapter.ClassesWidgetDataAdapter_Factory
import com.tortevo.mobile.findaclass2.widget.presenter.ClassesWidgetPresenter
import com.tortevo.mobile.findaclass2.widget.view.ClassesWidgetView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects ClassesDashboardWidget: ClassesDashboardWidgetModule's objects, once per widget, for the signed-in user. */
class ClassesDashboardWidgetInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<ClassesDashboardWidget> {

    override fun create(instance: ClassesDashboardWidget): AndroidInjector<ClassesDashboardWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: ClassesDashboardWidget) {
        val module = ClassesDashboardWidgetModule()
        val context = widget.requireContext()
        // Read once, so the feature lookup and the intro adapter both use the same id.
        val featureId = module.provideFeatureId(widget)
        val featuresRepository = component.featureRepository()
        val featuresUseCase = FeaturesUseCase(context, featuresRepository)
        val credentials = component.userCredentialsUseCase().userCredentials
        val client = ClassesClient(credentials, component.objectMapper(), component.okHttpClient())
        // The view gets the booking-supported flag and the widget's child fragment manager.
        val view = ClassesWidgetView(module.provideBookingSupportedParam(widget), widget.childFragmentManager)
        // The intro data adapter sits behind a Provider, so it is built only when the data adapter
        // asks for it, and built afresh on every request.
        val dataAdapter = ClassesWidgetDataAdapter_Factory.newInstance(view,
                Provider { module.provideWidgetIntroDataAdapter(featureId, featuresRepository, featuresUseCase) }, context)
        // Stored in the auth preferences under INTRO_WAS_PROCESSED, with values mapped through
        // BooleanMapperAdapter.
        val introWasProcessed = Preference(PreferenceUtils.getAuthPreferences(context), INTRO_WAS_PROCESSED, BooleanMapperAdapter())
        // If the id matches no feature, or a feature that is not a FindAClass2Feature, the safe
        // cast gives the presenter null.
        val presenter = ClassesWidgetPresenter(module.provideNavigation(widget), featuresUseCase,
                module.provideClassScheduleUseCase(ClassScheduleUseCase(screenScope(widget), component.networkInfo(), credentials, client)),
                featuresRepository.findFeatureById(featureId) as? FindAClass2Feature, featureId, introWasProcessed,
                module.provideDataAdapter(dataAdapter))
        // The view's actions reach the presenter before the fragment receives either of them.
        view.setActionsListener(module.provideActionsListener(presenter))
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }

    private companion object {
        /**
         * The preference key; renaming it would make stored values unreadable, so the intro would
         * count as not processed again.
         */
        const val INTRO_WAS_PROCESSED = "ClassesWidgetIntroWasProcessed"
    }
}
