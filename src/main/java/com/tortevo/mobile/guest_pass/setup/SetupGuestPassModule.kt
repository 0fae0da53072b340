/*
 * Holds the sign-up activity and its launch arguments and hands them to the sign-up presenter,
 * together with the per-screen objects that the component passes in.
 */
package com.tortevo.mobile.guest_pass.setup

import android.net.NetworkInfo
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.groupx.details.usecase.ClassCalendarUseCase
import com.tortevo.mobile.guest_pass.setup.model.SetupGuestPassActivityArguments
import com.tortevo.mobile.guest_pass.setup.presenters.SetupGuestPassPresenter
import com.tortevo.mobile.guest_pass.setup.view.SetupGuestPassView
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Supplies the guest pass sign-up's view and presenter; the activity is their navigation and permission asker. */
class SetupGuestPassModule(private val activity: SetupGuestPassActivity, private val arguments: SetupGuestPassActivityArguments?) {

    fun provideView() = SetupGuestPassView()

    /**
     * The activity fills three roles, in this order: navigation, phone permission and calendar
     * permission. The calendar use case is built on it too. arguments may be null, and the
     * presenter copes with that.
     */
    fun providePresenter(view: SetupGuestPassView, coroutineScope: CoroutineScope, networkInfoProvider: Provider<NetworkInfo>,
                         client: SetupGuestPassClient, userCredentials: UserCredentials?, analyticsTracker: AnalyticsTracker) =
        SetupGuestPassPresenter(activity, activity, activity, arguments, coroutineScope, networkInfoProvider, client,
            userCredentials, analyticsTracker, ClassCalendarUseCase(activity))
}
