/*
 * Wires the tabbed rewards screen. The view wraps a RewardsPagerAdapter built on the activity's
 * supportFragmentManager. The presenter gets the points and welcome-shown preference objects, a
 * data adapter over the view, and arguments the module derives from the activity. Data flows from
 * the presenter through the adapter to the view, while user actions flow back through the module's
 * listener.
 */
package com.tortevo.mobile.rewards.tabbed.di

import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedModule
import com.tortevo.mobile.rewards.tabbed.adapter.RewardsPagerAdapter
import com.tortevo.mobile.rewards.tabbed.adapter.RewardsTabbedDataAdapter
import com.tortevo.mobile.rewards.tabbed.presenter.RewardsTabbedPresenter
import com.tortevo.mobile.rewards.tabbed.view.RewardsTabbedView
import dagger.android.AndroidInjector

/** Injects RewardsTabbedActivity: the pager of the three rewards tabs and the points header. */
class RewardsTabbedActivityInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardsTabbedActivity> {

    /**
     * The create argument is unused; the returned injector wires the activity it receives.
     */
    override fun create(instance: RewardsTabbedActivity): AndroidInjector<RewardsTabbedActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: RewardsTabbedActivity) {
        val module = RewardsTabbedModule()
        // The pager's fragments are handled by the activity's fragment manager.
        val view = RewardsTabbedView(RewardsPagerAdapter(activity.supportFragmentManager, activity))
        val presenter = RewardsTabbedPresenter(module.provideNavigation(activity), rewards.rewardsPointsPreference(),
                RewardsTabbedDataAdapter(view), rewards.welcomeScreenShownPreference(), module.providePresenterArguments(activity))
        view.setActionsListener(module.provideActionsListener(presenter))
        // The app has no controllers yet; those fields stay unset, as on the sign-in screen.
        component.injectScreen(activity, view, presenter)
    }
}
