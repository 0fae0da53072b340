/*
 * Drives the sign-in screen. On setView it displays the view model. On a sign-in tap it validates
 * both fields and calls the authorization use case with one shared observer. On a forgot-password
 * tap it tracks the flow's analytics event and opens the URL. The observer shows progress on the
 * current view and leads to the dashboard on success; a 401 with the invalid-credentials cause
 * becomes the flow's no-such-user dialog instead. unbindView unsubscribes the observer first.
 */
package com.tortevo.mobile.login.presenter

import android.content.Context
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.listeners.ILoginActionsListener
import com.tortevo.mobile.login.navigation.ILoginNavigation
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase
import com.tortevo.mobile.login.view.ILoginView
import com.tortevo.mobile.login.view.LoginViewModel

/** Validates the form, signs in, and leads to the dashboard or explains the failure. */
@ScreenScope
class LoginPresenter(
        private val context: Context,
        private val arguments: LoginArguments,
        private val validators: LoginFormDataValidators,
        private val viewModel: LoginViewModel,
        private val forgotPasswordUrl: String,
        private val navigation: ILoginNavigation,
        private val authorizationUseCase: IAuthorizationUseCase,
        private val errorView: NetworkingErrorView,
        private val analyticsTracker: AnalyticsTracker
) : BasePresenter<ILoginView>(), ILoginActionsListener {

    /**
     * Forwards to whatever view is bound at that moment, so progress calls while no view is bound
     * are dropped.
     */
    private val progressing = object : Progressing {
        override fun showProgress() {
            view?.showProgress()
        }

        override fun hideProgress() {
            view?.hideProgress()
        }
    }

    private val logInObserver = object : BaseProgressObserver2<UserCredentials>(progressing, errorView, null) {
        override fun onData(data: UserCredentials?) {
            navigation.goToDashboard()
        }

        // Wrong credentials get the flow's own dialog; other failures go to the error view.
        override fun onError(error: Throwable?) {
            // Example: a 401 whose cause is "invalidCredentials" shows the dialog; a 401 with
            // another cause, or a 500, falls to the base handling through the error view.
            if (error is TortevoException && error.httpCode == 401 && error.tortevoError?.cause == INVALID_CREDENTIALS) {
                view?.showNoSuchUserDialog(arguments.noSuchUserDialogTitle, arguments.noSuchUserDialogMessage)
            } else {
                super.onError(error)
            }
        }
    }

    override fun setView(view: ILoginView?) {
        super.setView(view)
        // The view model is pushed each time a view is bound, so a recreated view gets its data
        // again.
        view?.displayData(viewModel)
    }

    override fun unbindView() {
        // Done before the base unbinding, while the view is still attached.
        logInObserver.unsubscribe()
        super.unbindView()
    }

    /** Both fields are checked, so each empty one shows its error; sign-in starts only if both pass. */
    override fun onSignInClicked(login: String, pass: String) {
        val loginError = validators.loginValidator.validate(context, login)
        val passError = validators.passValidator.validate(context, pass)
        view?.showLoginError(loginError)
        view?.showPassError(passError)
        if (loginError == null && passError == null) {
            authorizationUseCase.logIn(logInObserver, login, pass)
        }
    }

    override fun onForgotPasswordClicked() {
        analyticsTracker.trackEvent(arguments.forgotPassAnalyticsEventType.newEvent())
        navigation.goToForgotPassword(forgotPasswordUrl)
    }

    private companion object {
        const val INVALID_CREDENTIALS = "invalidCredentials"
    }
}
