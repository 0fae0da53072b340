/*
 * Wires a gym ranking widget's view and presenter. create hands the work to the companion's
 * inject, passing the navigation and feature id taken from the widget's own module. The companion
 * builds an ActivityClient for the signed-in user, a GymRankingWidgetUseCase with a cached
 * ranking, and a presenter that writes to the view through GymRankingWidgetDataAdapter. The view
 * reports back through the module's actions listener.
 */
package com.tortevo.mobile.inject

import android.app.Application
import com.tortevo.mobile.activity.client.ActivityClient
import com.tortevo.mobile.activity.widgets.gym_ranking.GymRankingDashboardWidget
import com.tortevo.mobile.activity.widgets.gym_ranking.GymRankingDashboardWidgetModule
import com.tortevo.mobile.activity.widgets.gym_ranking.navigation.IGymRankingWidgetNavigation
import com.tortevo.mobile.activity.widgets.gym_ranking.adapter.GymRankingWidgetDataAdapter
import com.tortevo.mobile.activity.widgets.gym_ranking.presenter.GymRankingWidgetPresenter
import com.tortevo.mobile.activity.widgets.gym_ranking.usecase.GymRankingWidgetUseCase
import com.tortevo.mobile.activity.widgets.gym_ranking.view.GymRankingWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector

/** Injects GymRankingDashboardWidget: builds GymRankingDashboardWidgetModule's objects once per widget, for the signed-in user. */
class GymRankingDashboardWidgetInjector(
        private val application: Application,
        private val component: ApplicationComponent
) : AndroidInjector.Factory<GymRankingDashboardWidget> {

    override fun create(instance: GymRankingDashboardWidget): AndroidInjector<GymRankingDashboardWidget> = AndroidInjector { inject(it) }

    /**
     * Only the navigation and feature id depend on the widget type, so they are resolved here and
     * the shared steps stay in the companion.
     */
    private fun inject(widget: GymRankingDashboardWidget) {
        val module = GymRankingDashboardWidgetModule()
        inject(application, component, widget, module.provideNavigation(widget), module.provideFeatureId(widget))
    }

    companion object {
        /** Also injects the "activityMy" widget, which shows the same ranking under its own title. */
        fun inject(application: Application, component: ApplicationComponent, widget: DashboardWidget<GymRankingWidgetView, GymRankingWidgetPresenter>,
                   navigation: IGymRankingWidgetNavigation, featureId: String) {
            // A second, separate module instance, used only for the use case and the actions
            // listener, neither of which takes the widget.
            val module = GymRankingDashboardWidgetModule()
            val client = ActivityClient(component.userCredentialsUseCase().userCredentials, component.objectMapper(), component.okHttpClient())
            // The scope comes from the widget passed in, whichever DashboardWidget type that is.
            val useCase = GymRankingWidgetUseCase(screenScope(widget), component.networkInfo(), client,
                    GymRankingWidgetUseCase.cachedRanking(application, component.objectMapper()))
            val view = GymRankingWidgetView()
            val presenter = GymRankingWidgetPresenter(
                    navigation,
                    GymRankingWidgetDataAdapter(view, application),
                    module.provideUseCase(useCase),
                    FeaturesUseCase(application, component.featureRepository()),
                    featureId)
            // The listener is set only after the presenter exists, and the view and presenter are
            // written into the widget last.
            view.setActionsListener(module.provideActionsListener(presenter))
            BaseFragment2_MembersInjector.injectViewMVP(widget, view)
            BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
        }
    }
}
