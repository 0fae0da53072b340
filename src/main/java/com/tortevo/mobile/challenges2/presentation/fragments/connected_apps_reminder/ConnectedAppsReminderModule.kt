/*
 * Dagger module that wires the reminder screen. It takes the challenge from the fragment arguments
 * and binds the presenter, use case, fragment and view to the interfaces the presenter and view
 * depend on. All bindings except the challenge are ScreenScope, so they share one instance per
 * screen.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.navigation.ConnectedAppsReminderNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter.ConnectedAppsReminderActionsListener
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter.ConnectedAppsReminderPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.view.ConnectedAppsReminderView
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.view.IConnectedAppsReminderView
import com.tortevo.mobile.challenges2.presentation.fragments.rules.usecase.ConnectedAppsUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.rules.usecase.IConnectedAppsUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope

import dagger.Provides

class ConnectedAppsReminderModule : BaseFragmentFeatureModule<ConnectedAppsReminderFragment>() {
    /**
     * Unscoped, so the arguments are read again for each injection; both `!!` throw if newInstance
     * was not used or the parcel is missing.
     */
    @Provides
    fun provideChallenge(fragment: ConnectedAppsReminderFragment): Challenge = fragment.arguments!!
            .getParcelable<Challenge>(ConnectedAppsReminderFragment.ARG_CHALLENGE)!!

    /**
     * The presenter instance itself receives view actions, so clicks reach the same object that
     * holds the navigation.
     */
    @Provides
    @ScreenScope
    fun provideActionsListener(presenter: ConnectedAppsReminderPresenter)
            : ConnectedAppsReminderActionsListener = presenter

    @Provides
    @ScreenScope
    fun provideConnectedAppsUseCase(useCase: ConnectedAppsUseCase)
            : IConnectedAppsUseCase = useCase

    /**
     * The fragment serves as navigation, so the presenter closes or navigates through the screen
     * it belongs to.
     */
    @Provides
    @ScreenScope
    fun provideNavigation(fragment: ConnectedAppsReminderFragment): ConnectedAppsReminderNavigation = fragment

    /**
     * The concrete view is exposed only through its interface to the presenter.
     */
    @Provides
    @ScreenScope
    fun provideView(view: ConnectedAppsReminderView): IConnectedAppsReminderView = view
}
