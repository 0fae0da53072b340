/*
 * Wires the welcome screen for each activity. The presenter gets navigation, the shared welcome
 * use case, the view, an error view, a data adapter and the rewards feature. The activity gets the
 * intents factory before the component injects the view and presenter.
 */
package com.tortevo.mobile.rewards.welcome.di

import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.rewards.feature.RewardsFeature
import com.tortevo.mobile.rewards.welcome.RewardsWelcomeActivity
import com.tortevo.mobile.rewards.welcome.RewardsWelcomeModule
import com.tortevo.mobile.rewards.welcome.adapter.RewardsWelcomeDataAdapter
import com.tortevo.mobile.rewards.welcome.presenter.RewardsWelcomePresenter
import com.tortevo.mobile.rewards.welcome.view.RewardsWelcomeView
import dagger.android.AndroidInjector

/** Injects RewardsWelcomeActivity: the program's description and joining it. */
class RewardsWelcomeActivityInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardsWelcomeActivity> {

    override fun create(instance: RewardsWelcomeActivity): AndroidInjector<RewardsWelcomeActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: RewardsWelcomeActivity) {
        val module = RewardsWelcomeModule()
        val view = RewardsWelcomeView()
        // The first RewardsFeature among the repository's features, or null when the list has
        // none, so the presenter must accept null.
        val rewardsFeature = component.featureRepository().features.filterIsInstance<RewardsFeature>().firstOrNull()
        // The same view instance serves as the presenter's view and as the data adapter's target.
        val presenter = RewardsWelcomePresenter(module.provideNavigation(activity), module.provideUseCase(rewards.welcomeUseCase()),
                view, NetworkingErrorView(activity), RewardsWelcomeDataAdapter(view, activity, component.brandConfig()), rewardsFeature)
        // Set only after the presenter exists, because the module wraps it as the view's listener.
        view.setActionsListener(module.provideActionsListener(presenter))
        activity.tortevoIntentsFactory = component.intentsFactory()
        component.injectScreen(activity, view, presenter)
    }
}
