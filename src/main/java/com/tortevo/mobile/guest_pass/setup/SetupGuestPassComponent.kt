/*
 * Builds the guest pass sign-up's view and presenter through SetupGuestPassModule. The presenter
 * gets a screen-scoped coroutine scope, the network info provider, a sign-up client and the
 * signed-in user's credentials. Once the presenter listens to the view, both go into the activity,
 * which also gets its telephony manager.
 */
package com.tortevo.mobile.guest_pass.setup

import android.content.Context
import android.telephony.TelephonyManager
import com.tortevo.mobile.core.ui.MVPActivityBase_MembersInjector
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.core.usecases.screenScope

/** Injects SetupGuestPassActivity from SetupGuestPassModule's objects. */
class SetupGuestPassComponent(private val component: ApplicationComponent, private val module: SetupGuestPassModule) {

    fun inject(activity: SetupGuestPassActivity) {
        val view = module.provideView()
        val presenter = module.providePresenter(view, screenScope(activity), component.networkInfo(),
                SetupGuestPassClient(component.okHttpClient(), component.objectMapper()),
                component.userCredentialsUseCase().userCredentials, component.analyticsTracker())
        // The presenter is built with the view, so the listener link can only be added afterwards.
        view.setActionsListener(presenter)
        MVPActivityBase_MembersInjector.injectViewMVP(activity, view)
        MVPActivityBase_MembersInjector.injectPresenter(activity, presenter)
        activity.telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
}
