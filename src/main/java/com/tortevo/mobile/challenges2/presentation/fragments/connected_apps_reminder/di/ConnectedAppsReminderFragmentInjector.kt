/*
 * Wires the connected apps reminder by hand. It uses ChallengesDataModule for the apps API, the
 * per-user apps cache and a skip counter, all built from the signed-in user's credentials. The
 * presenter gets the challenge and the navigation from the fragment through
 * ConnectedAppsReminderModule, loads apps through a use case scoped to the fragment, and counts
 * skips. The fragment then receives the view, the presenter and the intents factory through its
 * generated members injector.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.di

import com.tortevo.mobile.challenges2.ChallengesDataModule
import com.tortevo.mobile.challenges2.client.ConnectedAppsClient
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.ConnectedAppsReminderFragment
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.ConnectedAppsReminderFragment_MembersInjector
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.ConnectedAppsReminderModule
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter.ConnectedAppsReminderPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.view.ConnectedAppsReminderView
import com.tortevo.mobile.challenges2.presentation.fragments.rules.usecase.ConnectedAppsUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects ConnectedAppsReminderFragment through ConnectedAppsReminderModule, for the signed-in user. */
class ConnectedAppsReminderFragmentInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<ConnectedAppsReminderFragment> {

    override fun create(instance: ConnectedAppsReminderFragment): AndroidInjector<ConnectedAppsReminderFragment> = AndroidInjector { inject(it) }

    private fun inject(fragment: ConnectedAppsReminderFragment) {
        val module = ConnectedAppsReminderModule()
        val data = ChallengesDataModule()
        // requireContext throws unless the fragment is attached, so inject must run after attach;
        // this one context serves both preference-backed stores.
        val context = fragment.requireContext()
        val credentials = component.userCredentialsUseCase().userCredentials
        // Unlike the onboarding and details injectors, this one takes the cache from
        // ChallengesDataModule rather than building a Preference inline.
        val useCase = ConnectedAppsUseCase(data.provideConnectedAppsApi(ConnectedAppsClient(credentials, component.objectMapper(), component.okHttpClient())),
            data.provideConnectedAppsPref(context, credentials, component.objectMapper()), screenScope(fragment), component.networkInfo())
        val view = ConnectedAppsReminderView()
        val presenter = ConnectedAppsReminderPresenter(module.provideChallenge(fragment), module.provideNavigation(fragment),
            module.provideConnectedAppsUseCase(useCase), data.provideConnectedAppsReminderSkipCounter(context, credentials, component.objectMapper()))
        view.setActionsListener(module.provideActionsListener(presenter))
        ConnectedAppsReminderFragment_MembersInjector.create(Provider { view }, Provider { presenter },
            Provider { component.intentsFactory() }).injectMembers(fragment)
    }
}
