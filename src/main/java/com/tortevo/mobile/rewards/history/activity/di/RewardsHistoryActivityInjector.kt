/*
 * Builds the history screen's view around a pager on the activity's support fragment manager, with
 * date and system helpers, and a presenter given the activity.
 */
package com.tortevo.mobile.rewards.history.activity.di

import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.history.activity.RewardsHistoryActivity
import com.tortevo.mobile.rewards.history.activity.adapter.RewardsHistoryPagerAdapter
import com.tortevo.mobile.rewards.history.activity.presenter.RewardsHistoryPresenter
import com.tortevo.mobile.rewards.history.activity.view.RewardsHistoryView
import dagger.android.AndroidInjector

/** Injects RewardsHistoryActivity: the month pager, each page a history list. */
class RewardsHistoryActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<RewardsHistoryActivity> {

    override fun create(instance: RewardsHistoryActivity): AndroidInjector<RewardsHistoryActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: RewardsHistoryActivity) {
        val view = RewardsHistoryView(RewardsHistoryPagerAdapter(activity.supportFragmentManager), DateTimeUseCase(activity), SystemUtils(activity))
        val presenter = RewardsHistoryPresenter(activity)
        // The view sends its actions to the presenter, then the application component injects both
        // into the activity.
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }
}
