/*
 * Builds the quick-actions screen by hand from the ApplicationComponent. It takes the user's
 * quick-actions feature from the features repository and gives it, together with an adapter over
 * the view and the activity as navigation, to the presenter. The view and the presenter are wired
 * to each other before component.injectScreen hands both to the activity.
 */
package com.tortevo.mobile.dashboard3.quick_actions.di

import com.tortevo.mobile.dashboard3.quick_actions.Dashboard3QuickActionsActivity
import com.tortevo.mobile.dashboard3.quick_actions.IQuickActionsButtonFeature
import com.tortevo.mobile.dashboard3.quick_actions.adapter.Dashboard3QuickActionsAdapter
import com.tortevo.mobile.dashboard3.quick_actions.presenter.Dashboard3QuickActionsPresenter_Factory
import com.tortevo.mobile.dashboard3.quick_actions.view.Dashboard3QuickActionsView
import com.tortevo.mobile.inject.ApplicationComponent
import dagger.android.AndroidInjector

/** Injects Dashboard3QuickActionsActivity with the user's "quickActionsButton" feature. */
class Dashboard3QuickActionsActivityInjector(private val component: ApplicationComponent) :
    AndroidInjector.Factory<Dashboard3QuickActionsActivity> {

    override fun create(instance: Dashboard3QuickActionsActivity): AndroidInjector<Dashboard3QuickActionsActivity> =
        AndroidInjector { inject(it) }

    private fun inject(activity: Dashboard3QuickActionsActivity) {
        // first() throws NoSuchElementException when the user has no such feature;
        // DashboardActivity.goToQuickActions checks for one before starting this screen.
        val feature = component.featureRepository().features.filterIsInstance<IQuickActionsButtonFeature>().first()
        val view = Dashboard3QuickActionsView()
        val presenter = Dashboard3QuickActionsPresenter_Factory.newInstance(Dashboard3QuickActionsAdapter(view), feature, activity)
        // User actions in the view reach the presenter through this link, so it must be set before
        // the screen starts using them.
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }
}
