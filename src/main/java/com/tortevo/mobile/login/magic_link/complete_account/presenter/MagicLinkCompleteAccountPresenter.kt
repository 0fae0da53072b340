/*
 * Runs the magic-link complete-account screen: it collects the two password inputs, checks them,
 * resets the password with the verification code and then logs the user in. On success it adds the
 * email to the magic sign-up preference list and opens either the in-app tour or the dashboard.
 * The typed passwords and isPasswordResetCompleted are shared between the input callbacks, the
 * click handler and both observers. The reset has to succeed before any login call; after that, a
 * later tap on complete skips the reset and only tries the login again.
 */
package com.tortevo.mobile.login.magic_link.complete_account.presenter

import com.tortevo.mobile.branch.annotation.MagicSignUpAccount
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.extensions.ValidatorError
import com.tortevo.mobile.core.extensions.isValidPassword
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.dynamic_features.model.UrlConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.magic_link.complete_account.adapter.MagicLinkCompleteAccountAdapter
import com.tortevo.mobile.login.magic_link.complete_account.adapter.MagicLinkCompleteAccountAdapterArguments
import com.tortevo.mobile.login.magic_link.complete_account.navigation.IMagicLinkCompleteAccountNavigation
import com.tortevo.mobile.login.magic_link.complete_account.usecase.IMagicLinkCompleteAccountUseCase
import com.tortevo.mobile.login.magic_link.complete_account.view.IMagicLinkCompleteAccountView
import com.tortevo.mobile.register.usecases.ILocalisationUseCase

import java.util.ArrayList

@ScreenScope
class MagicLinkCompleteAccountPresenter(
    private val useCase: IMagicLinkCompleteAccountUseCase,
    private val navigation: IMagicLinkCompleteAccountNavigation,
    private val errorView: NetworkingErrorView,
    private val faqUrlConfig: UrlConfig?,
    private val adapter: MagicLinkCompleteAccountAdapter,
    private val arguments: MagicLinkCompleteAccountPresenterArguments,
    private val localisationUseCase: ILocalisationUseCase,
    private val progressView: Progressing,
    @MagicSignUpAccount private val magicSignUpAccount: IPreference<List<String>>,
    private val featuresUseCase: IFeaturesUseCase
) : BasePresenter<IMagicLinkCompleteAccountView>(), MagicLinkCompleteAccountActionsListener {

    /**
     * Holds the latest typed text, which is read by validation and by the use case calls and is
     * written back into the fields each time the view is attached.
     */
    private var password = ""
    private var confirmPassword = ""
    /**
     * Set only when the reset succeeds; after that the fields stay locked and onCompleteClicked
     * only logs in.
     */
    private var isPasswordResetCompleted: Boolean = false

    /**
     * Each time a view is attached, it is refilled from the stored input, with fields editable
     * until the reset succeeds.
     */
    override fun setView(view: IMagicLinkCompleteAccountView?) {
        super.setView(view)
        updateDataOnView()
    }

    /**
     * The lock flag is worked out from the reset state, so a view attached after the reset gets
     * locked fields.
     */
    private fun updateDataOnView() {
        adapter.setData(
            MagicLinkCompleteAccountAdapterArguments(
                arguments.email,
                password,
                confirmPassword,
                isPasswordEditable = !isPasswordResetCompleted
            )
        )
    }

    override fun onPasswordInputChanged(password: String) {
        // Any earlier error is cleared as soon as the user edits the field, and it comes back only
        // on the next validation.
        view?.hidePasswordError()
        this.password = password
    }

    override fun onConfirmPasswordInputChanged(confirmPassword: String) {
        view?.hideConfirmPasswordError()
        this.confirmPassword = confirmPassword
    }

    override fun openFAQ() {
        // A configured FAQ URL is used when it is not null or empty; otherwise the localized
        // default for the current locale code is used. The ?: "" only satisfies nullability.
        navigation.goToFAQ(if (!faqUrlConfig?.url().isNullOrEmpty()) faqUrlConfig?.url()
            ?: "" else TortevoUrl.getLocalizedFaqUrl(localisationUseCase.localeCode))
    }

    override fun onCompleteClicked() {
        if (validateForm()) {
            // Progress is shown before either call and is hidden by the observers on error or
            // after a successful login.
            progressView.showProgress()
            if (!isPasswordResetCompleted) {
                useCase.resetPassword(
                    resetPasswordObserver,
                    arguments.email,
                    password,
                    arguments.verificationCode
                )
            } else {
                // This is reached only after an earlier reset worked but the login failed, so the
                // password is not reset again.
                useCase.logIn(loginObserver, arguments.email, password, arguments.homeClubUuid)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one error is shown at a time.
     * isValidPassword returns null when the password passes. EMPTY gets its own message and any
     * other ValidatorError gets the format message. For example, a passing password with an empty
     * confirmation shows the confirm-empty error, and a different confirmation shows the mismatch
     * error.
     */
    private fun validateForm(): Boolean {
        val validPassword = isValidPassword(password, arguments.email)
        if (validPassword != null) {
            when (validPassword) {
                ValidatorError.EMPTY -> {
                    view?.showPasswordEmptyError()
                }
                else -> {
                    view?.showPasswordWrongFormatError()
                }
            }
            return false
        } else if (confirmPassword.isEmpty()) {
            view?.showConfirmPasswordEmptyError()
            return false
        } else if (confirmPassword != password) {
            view?.showIncorrectConfirmPassword()
            return false
        }
        return true
    }

    // Once the password is set, the password fields are locked and the user is logged in
    private val resetPasswordObserver: BaseErrorObserver2<Boolean> =
        object : BaseErrorObserver2<Boolean>(errorView) {
            override fun onData(data: Boolean) {
                // The flag is set before the login starts, so if the login fails, the retry goes
                // straight to the login.
                isPasswordResetCompleted = true
                adapter.setData(
                    MagicLinkCompleteAccountAdapterArguments(
                        arguments.email,
                        password,
                        confirmPassword,
                        isPasswordEditable = false
                    )
                )
                // Progress stays visible through the reset and this login, and loginObserver hides
                // it.
                useCase.logIn(loginObserver, arguments.email, password, arguments.homeClubUuid)
            }

            override fun onError(throwable: Throwable?) {
                // The base error handling runs first, then progress is hidden so the user can tap
                // complete again.
                super.onError(throwable)
                progressView.hideProgress()
            }
        }

    private val loginObserver: BaseErrorObserver2<Boolean> =
        object : BaseErrorObserver2<Boolean>(errorView) {
            override fun onData(data: Boolean) {
                progressView.hideProgress()
                // Remember the email as an account created through the magic link
                magicSignUpAccount.let {
                    // When nothing is stored yet, a new list is started; the email is appended
                    // even if it is already in the list.
                    val arrayList = it.get()?.toMutableList() ?: ArrayList()
                    arrayList.add(arguments.email)
                    it.set(arrayList)
                }
                val isFirstLogin = useCase.isFirstLogin
                // The tour opens only on a first login with at least one enabled tour page; for
                // example, a first login with no enabled pages goes to goToDashboard(true).
                val shouldGoToIAT =
                    isFirstLogin && featuresUseCase.enabledAppTourPages.isNotEmpty()
                if (shouldGoToIAT) {
                    navigation.goToInAppTour()
                } else {
                    navigation.goToDashboard(isFirstLogin)
                }
            }

            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                progressView.hideProgress()
            }
        }
}
