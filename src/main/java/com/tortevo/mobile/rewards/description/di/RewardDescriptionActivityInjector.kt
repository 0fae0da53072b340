/*
 * Builds the object graph for one reward description screen each time an activity is injected. The
 * presenter is wired with the module's navigation and reward taken from the activity, a data
 * adapter around a new view and a localisation use case, and the rewards points preference. The
 * view then gets an actions listener built around that presenter, and the application component
 * receives the activity, view and presenter.
 */
package com.tortevo.mobile.rewards.description.di

import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import com.tortevo.mobile.rewards.description.RewardDescriptionActivity
import com.tortevo.mobile.rewards.description.RewardDescriptionModule
import com.tortevo.mobile.rewards.description.adapter.RewardsDescriptionDataAdapter
import com.tortevo.mobile.rewards.description.presenter.RewardDescriptionPresenter
import com.tortevo.mobile.rewards.description.view.RewardDescriptionView
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import dagger.android.AndroidInjector

/** Injects RewardDescriptionActivity: the reward handed in, measured against the stored points. */
class RewardDescriptionActivityInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardDescriptionActivity> {

    /**
     * The instance passed to create is not used. The returned injector wires whichever activity is
     * later handed to it, building a fresh module, view and presenter on each call.
     */
    override fun create(instance: RewardDescriptionActivity): AndroidInjector<RewardDescriptionActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: RewardDescriptionActivity) {
        val module = RewardDescriptionModule()
        val view = RewardDescriptionView()
        // The view must exist before the presenter, because the presenter receives it inside the
        // data adapter.
        val presenter = RewardDescriptionPresenter(module.provideNavigation(activity), module.provideReward(activity),
                RewardsDescriptionDataAdapter(view, LocalisationUseCase(activity)), rewards.rewardsPointsPreference())
        // The listener comes after the presenter because it wraps it. Until this line runs the
        // view has no listener for its actions.
        view.setActionsListener(module.provideActionsListener(presenter))
        activity.tortevoIntentsFactory = component.intentsFactory()
        component.injectScreen(activity, view, presenter)
    }
}
