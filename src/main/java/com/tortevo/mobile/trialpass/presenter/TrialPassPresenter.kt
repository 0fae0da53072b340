/*
 * Backs a trial pass request form. Text field callbacks store the entered names, phone and email,
 * and a location picked on a separate result screen supplies the home club name and uuid. Whenever
 * a view is attached, and after a location comes back, the stored values are pushed to the adapter
 * so the form shows them again. On send, the fields are validated and errors go to the view. Only
 * when all checks pass is the request handed to the use case, whose observer shows a success
 * message and leaves the screen.
 */
package com.tortevo.mobile.trialpass.presenter

import com.tortevo.mobile.core.extensions.ValidatorError
import com.tortevo.mobile.core.extensions.isValidEmail
import com.tortevo.mobile.core.extensions.isValidName
import com.tortevo.mobile.core.extensions.isValidPhoneNumber
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.trialpass.adapter.ITrialPassAdapter
import com.tortevo.mobile.trialpass.adapter.TrialPassAdapterArguments
import com.tortevo.mobile.trialpass.navigation.TrialPassNavigation
import com.tortevo.mobile.trialpass.usecase.ITrialPassUseCase
import com.tortevo.mobile.trialpass.view.ITrialPassView

@ScreenScope
class TrialPassPresenter(private val navigation: TrialPassNavigation,
                         private val adapter: ITrialPassAdapter,
                         private val selectLocationsUseCase: ActivityResultUseCase<Void?, Company>,
                         private val useCase: ITrialPassUseCase,
                         private val errorView: NetworkingErrorView,
                         private val progressView: Progressing) : BasePresenter<ITrialPassView>(), TrialPassActionsListener {
    /**
     * The name is only displayed, while the uuid is what gets sent and what isValidHomeClub
     * checks; both stay empty until a location is picked.
     */
    private var selectedLocationName = ""
    private var selectedLocationUuid = ""
    private var email = ""
    private var phone = ""
    private var firstName = ""
    private var lastName = ""

    /**
     * Whatever Boolean is delivered, true or false, is treated as success here; progress and
     * errors go to the injected progress and error views.
     */
    private val observer = object : BaseProgressObserver2<Boolean>(progressView, errorView, null) {
        override fun onData(data: Boolean) {
            view.showSuccessRequestSubmissionMessage()
            navigation.goBack()
        }
    }

    /**
     * Re-pushes the stored input so a newly attached view is filled with what was entered earlier.
     */
    override fun setView(view: ITrialPassView?) {
        super.setView(view)
        updateDataOnView()
    }

    private fun updateDataOnView() {
        // The uuid is not passed, since the form only displays the location name.
        adapter.data = TrialPassAdapterArguments(firstName, lastName, phone, email, selectedLocationName)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // A null company, such as when nothing was picked, leaves the earlier selection as it was.
        selectLocationsUseCase.retrieveResult({ company: Company? ->
            company?.let {
                selectedLocationUuid = it.uuid
                selectedLocationName = it.name
                updateDataOnView()
            }
        })
    }

    override fun onPreferredLocationClick() {
        selectLocationsUseCase.startForResult(null)
    }

    override fun onSendClick() {
        if (validate()) {
            useCase.sendTrialPassRequest(observer, firstName, lastName, selectedLocationUuid, phone, email)
        }
    }

    /**
     * Values are only stored here; they are checked on send, not while typing.
     */
    override fun onFirstNameValueChanged(value: String) {
        firstName = value
    }

    override fun onLastNameValueChanged(value: String) {
        lastName = value
    }

    override fun onPhoneValueChanged(value: String) {
        phone = value
    }

    override fun onEmailValueChanged(value: String) {
        email = value
    }

    private fun validate(): Boolean {
        // Boolean.and is not short-circuiting, so every check runs and each invalid field shows
        // its own error; with an empty email and no location picked, both errors appear at once.
        return isValidEmail()
            .and(isValidFirstName())
            .and(isValidLastName())
            .and(isValidPhoneNumber())
            .and(isValidHomeClub())
    }

    private fun isValidEmail(): Boolean {
        // A null error means the email is valid and yields true; otherwise the matching message is
        // shown and the return inside let exits the method with false.
        return email.isValidEmail()?.let {
            when (it) {
                ValidatorError.EMPTY -> view.showEmptyEmailValidationError()
                ValidatorError.LENGTH_LARGER_MAX -> view.showInvalidEmailLengthValidationError()
                else -> view.showInvalidEmailValidationError()
            }

            return false
        } ?: true
    }

    private fun isValidFirstName(): Boolean {
        return firstName.isValidName()?.let {
            when (it) {
                ValidatorError.EMPTY -> view.showEmptyFirstNameValidationError()
                ValidatorError.LENGTH_LARGER_MAX -> view.showInvalidFirstNameLengthValidationError()
                else -> view.showInvalidFirstNameValidationError()
            }

            return false
        } ?: true
    }

    private fun isValidLastName(): Boolean {
        return lastName.isValidName()?.let {
            when (it) {
                ValidatorError.EMPTY -> view.showEmptyLastNameValidationError()
                ValidatorError.LENGTH_LARGER_MAX -> view.showInvalidLastNameLengthValidationError()
                else -> view.showInvalidLastNameValidationError()
            }

            return false
        } ?: true
    }

    private fun isValidHomeClub(): Boolean {
        // Keyed on the uuid, not the name, because the uuid is what the request needs.
        return if (selectedLocationUuid.isEmpty()) {
            view.showEmptyHomeClubError()
            false
        } else {
            true
        }
    }

    private fun isValidPhoneNumber(): Boolean {
        // Phone is optional: an empty value or one shorter than the minimum still passes, while
        // one that is too long or otherwise invalid shows an error and fails.
        return phone.isValidPhoneNumber()?.let {
            when (it) {
                ValidatorError.EMPTY -> {
                    // phone is optional
                }
                ValidatorError.LENGTH_LARGER_MAX -> {
                    view.showInvalidPhoneLengthValidationError()
                    return false
                }
                ValidatorError.LENGTH_LESS_MIN -> {
                    // pass
                }
                else -> {
                    view.showInvalidPhoneValidationError()
                    return false
                }
            }

            true
        } ?: true
    }
}
