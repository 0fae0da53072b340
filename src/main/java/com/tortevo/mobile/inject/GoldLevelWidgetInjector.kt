/*
 * Wires a GoldLevelWidget's view and presenter by hand from a fresh GoldLevelWidgetModule and the
 * application's feature repository. Unlike the other widget injectors, it builds no client, use
 * case or data adapter. The presenter gets only navigation, feature checks and the widget's
 * feature id, and the view talks to it through the module's actions listener.
 */
package com.tortevo.mobile.inject

import android.app.Application
import com.tortevo.mobile.activity.widgets.gold_level.GoldLevelWidget
import com.tortevo.mobile.activity.widgets.gold_level.GoldLevelWidgetModule
import com.tortevo.mobile.activity.widgets.gold_level.presenter.GoldLevelWidgetPresenter
import com.tortevo.mobile.activity.widgets.gold_level.view.GoldLevelWidgetView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import dagger.android.AndroidInjector

/** Injects GoldLevelWidget: builds GoldLevelWidgetModule's objects once per widget. */
class GoldLevelWidgetInjector(
        private val application: Application,
        private val component: ApplicationComponent
) : AndroidInjector.Factory<GoldLevelWidget> {

    override fun create(instance: GoldLevelWidget): AndroidInjector<GoldLevelWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: GoldLevelWidget) {
        val module = GoldLevelWidgetModule()
        val view = GoldLevelWidgetView()
        val presenter = GoldLevelWidgetPresenter(
                module.provideNavigation(widget),
                FeaturesUseCase(application, component.featureRepository()),
                module.provideFeatureId(widget))
        // Set only after the presenter exists, since the listener wraps it.
        view.setActionsListener(module.provideActionsListener(presenter))
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}
