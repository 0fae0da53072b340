/*
 * Turns the view's button actions into navigation calls. Create-account opens a web sign-up page
 * when the config supplies a URL, otherwise the in-app flow. One update-account action instead
 * asks the use case to log in again, and reLoginObserver then checks the stored membership type to
 * decide between a failure message and closing.
 */
package com.tortevo.mobile.guest_mode.ui.presenters

import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.IAppInfoUseCase
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig
import com.tortevo.mobile.guest_mode.ui.listeners.ILockedFeaturesActionsListener
import com.tortevo.mobile.guest_mode.ui.navigation.ILockedFeaturesNavigation
import com.tortevo.mobile.guest_mode.ui.usecase.ILockedFeaturesUseCase
import com.tortevo.mobile.guest_mode.ui.view.LockedFeaturesView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class LockedFeaturesPresenter(
    private val navigation: ILockedFeaturesNavigation,

    private val useCase: ILockedFeaturesUseCase,
    private val appInfoUseCase: IAppInfoUseCase,

    private val membershipPreference: IPreference<Membership?>,

    private val standardizedFlowConfig: IStandardizedFlowConfig,

    errorView: NetworkingErrorView,
    progressingView: Progressing

) : BasePresenter<LockedFeaturesView>(), ILockedFeaturesActionsListener {
    /**
     * A single observer, built with the injected progress and error views, is reused for every
     * relogin request.
     */
    private val reLoginObserver = object : BaseProgressObserver2<UserCredentials?>(progressingView, errorView, null) {
        override fun onData(data: UserCredentials?) {
            super.onData(data)

            // A relogin that still yields a prospect membership means the account was not upgraded
            if (data != null && "Prospect" == (membershipPreference.get()?.membershipType ?: "")) {
                view?.showUpdateToMemberFailMsg(appInfoUseCase.applicationName)
            } else {
                navigation.close()
            }
        }
    }

    override fun onJoinNowClicked() {
        navigation.goToJoinNow()
    }

    override fun onLogInClicked() {
        navigation.goToLogIn()
    }

    override fun onAbcUpdateAccount() {
        navigation.goToUpdateAccount()
    }

    override fun onCreateAccountClicked() {
        // A null or empty URL falls back to the in-app create-account flow.
        if (standardizedFlowConfig.signUpUrl().isNullOrEmpty()) {
            navigation.goToCreateAccount()
        } else {
            // signUpUrl() is read a second time here, and the !! relies on it returning the same
            // value that was checked above.
            navigation.goToWebViewSignUp(standardizedFlowConfig.signUpUrl()!!)
        }
    }

    override fun onClubReadyUpdateAccount() {
        // Nothing navigates here; reLoginObserver handles the outcome later.
        useCase.reLogin(reLoginObserver)
    }
}
