/*
 * Builds the digital reward history screen by hand. The presenter gets navigation from the
 * activity, a data adapter that writes to the view, and the history item read from the activity.
 * The view forwards link taps to the presenter through the module's listener.
 */
package com.tortevo.mobile.rewards.history.details.digital.di

import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.history.details.digital.DigitalRewardHistoryActivity
import com.tortevo.mobile.rewards.history.details.digital.DigitalRewardHistoryActivity_MembersInjector
import com.tortevo.mobile.rewards.history.details.digital.DigitalRewardHistoryModule
import com.tortevo.mobile.rewards.history.details.digital.adapter.DigitalRewardHistoryDataAdapter
import com.tortevo.mobile.rewards.history.details.digital.presenter.DigitalRewardHistoryPresenter
import com.tortevo.mobile.rewards.history.details.digital.view.DigitalRewardHistoryView
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects DigitalRewardHistoryActivity: the history item handed in, its codes and links. */
class DigitalRewardHistoryActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<DigitalRewardHistoryActivity> {

    override fun create(instance: DigitalRewardHistoryActivity): AndroidInjector<DigitalRewardHistoryActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: DigitalRewardHistoryActivity) {
        val module = DigitalRewardHistoryModule()
        val view = DigitalRewardHistoryView()
        val presenter = DigitalRewardHistoryPresenter(module.provideNavigation(activity), DigitalRewardHistoryDataAdapter(view, activity),
                module.provideRewardHistoryItem(activity))
        view.setActionsListener(module.provideActionsListener(presenter))
        // The generated injector takes six providers: the analytics tracker, three nulls, then the
        // view and the presenter.
        DigitalRewardHistoryActivity_MembersInjector.create(Provider { component.analyticsTracker() }, Provider { null }, Provider { null },
                Provider { null }, Provider { view }, Provider { presenter }).injectMembers(activity)
    }
}
