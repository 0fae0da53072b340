/*
 * Creates the view, data adapter, use case and presenter for each widget, then writes the view and
 * presenter into the widget. One FeaturesUseCase and one feature id are shared by the intro
 * adapter and the presenter.
 */
package com.tortevo.mobile.rewards.widget.di

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2_MembersInjector
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.rewards.widget.RewardsDashboardWidget
import com.tortevo.mobile.rewards.widget.RewardsDashboardWidgetModule
import com.tortevo.mobile.rewards.widget.adapter.RewardsWidgetDataAdapter
import com.tortevo.mobile.rewards.widget.presenter.RewardsWidgetPresenter
import com.tortevo.mobile.rewards.widget.usecase.RewardsWidgetUseCase
import com.tortevo.mobile.rewards.widget.view.RewardsWidgetView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects RewardsDashboardWidget: builds RewardsDashboardWidgetModule's objects once per widget. */
class RewardsDashboardWidgetInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardsDashboardWidget> {

    /**
     * Each injector returned runs inject on the widget it is given.
     */
    override fun create(instance: RewardsDashboardWidget): AndroidInjector<RewardsDashboardWidget> = AndroidInjector { inject(it) }

    private fun inject(widget: RewardsDashboardWidget) {
        val module = RewardsDashboardWidgetModule()
        val featureId = module.provideFeatureId(widget)
        val context = widget.requireContext()
        val featuresUseCase = FeaturesUseCase(context, component.featureRepository())
        val view = RewardsWidgetView()
        // The module builds the intro data adapter only when the data adapter calls this Provider,
        // using the same featuresUseCase the presenter gets.
        val adapter = RewardsWidgetDataAdapter(view,
                Provider { module.provideWidgetIntroDataAdapter(featureId, component.featureRepository(), featuresUseCase) }, context)
        val scope = screenScope(widget)
        // The use case caches the fetched balance in rewardsPointsPreference, and its network info
        // is read through the Provider on each call.
        val useCase = RewardsWidgetUseCase(scope, rewards.rewardsApi(), rewards.rewardsPointsPreference(), Provider { component.networkInfo().get() })
        val presenter = RewardsWidgetPresenter(module.provideNavigation(widget), adapter, module.provideUseCase(useCase),
                featuresUseCase, rewards.widgetIntroWasProcessedPreference(), featureId)
        // The view's listener is the presenter wrapped by the module, so it is set only after the
        // presenter exists.
        view.setActionsListener(module.provideActionsListener(presenter))
        BaseFragment2_MembersInjector.injectViewMVP(widget, view)
        BaseFragment2_MembersInjector.injectPresenter(widget, presenter)
    }
}
