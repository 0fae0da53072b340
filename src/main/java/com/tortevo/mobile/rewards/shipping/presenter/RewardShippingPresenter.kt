/*
 * Presenter for a reward shipping form. It keeps each field's latest text as the view reports
 * changes. On claim it checks the fields in a fixed order, shows the first error it finds and
 * stops there. If every check passes, it builds a RewardShippingInformation, using the states use
 * case to look up the state's short name, and sends it to the confirmation screen. setView must
 * run before claim, because errors are shown through the view; setView also loads the adapter with
 * the reward and the state list.
 */
package com.tortevo.mobile.rewards.shipping.presenter

import com.tortevo.mobile.core.extensions.ValidatorError
import com.tortevo.mobile.core.extensions.isValidCityName
import com.tortevo.mobile.core.extensions.isValidEmail
import com.tortevo.mobile.core.extensions.isValidName
import com.tortevo.mobile.core.extensions.isValidPhoneNumber
import com.tortevo.mobile.core.extensions.isValidStreetAddress
import com.tortevo.mobile.core.extensions.isValidZipCode
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardShippingInformation
import com.tortevo.mobile.rewards.order.usecase.IStatesUseCase
import com.tortevo.mobile.rewards.shipping.adapter.RewardShippingDataAdapter
import com.tortevo.mobile.rewards.shipping.adapter.RewardShippingDataAdapterArguments
import com.tortevo.mobile.rewards.shipping.navigation.RewardShippingNavigation
import com.tortevo.mobile.rewards.shipping.view.IRewardShippingView

@ScreenScope
class RewardShippingPresenter(private val navigation: RewardShippingNavigation,
                              private val dataAdapter: RewardShippingDataAdapter,
                              private val statesUseCase: IStatesUseCase,
                              private val reward: Reward) : BasePresenter<IRewardShippingView>(), RewardShippingActionsListener {

    /**
     * Each field starts empty and changes only through its matching value-changed callback, so a
     * field the user never edits is validated as an empty string.
     */
    private var firstName = ""
    private var lastName = ""
    private var email = ""
    private var phone = ""
    private var address1 = ""
    private var address2 = ""
    private var city = ""
    private var zipCode = ""
    private var state = ""

    /**
     * Calls super first so the view is attached before the adapter receives the reward and the
     * list from getStates.
     */
    override fun setView(view: IRewardShippingView) {
        super.setView(view)
        dataAdapter.setData(RewardShippingDataAdapterArguments(reward, statesUseCase.getStates()))
    }

    /**
     * Returns false at the first failing field, so only one error is shown at a time; the order is
     * first name, last name, email, phone, address 1, city, state, zip code. For name, email and
     * phone, a result of EMPTY shows the empty message and any other error shows the invalid one.
     * Address 1, city and zip code show a single message for any error, and address2 is not
     * checked.
     */
    private fun validateData(): Boolean {
        val firstNameValidationError = firstName.isValidName()
        if (firstNameValidationError != null) {
            if (firstNameValidationError == ValidatorError.EMPTY) {
                view.showEmptyFirstNameError()
            } else {
                view.showInvalidFirstNameError()
            }
            return false
        }

        val lastNameValidationError = lastName.isValidName()
        if (lastNameValidationError != null) {
            if (lastNameValidationError == ValidatorError.EMPTY) {
                view.showEmptyLastNameError()
            } else {
                view.showInvalidLastNameError()
            }
            return false
        }

        val emailValidError = email.isValidEmail()
        if (emailValidError != null) {
            if (emailValidError == ValidatorError.EMPTY) {
                view.showEmptyEmailError()
            } else {
                view.showInvalidEmailError()
            }
            return false
        }

        val phoneValidError = phone.isValidPhoneNumber()
        if (phoneValidError != null) {
            if (phoneValidError == ValidatorError.EMPTY) {
                view.showEmptyPhoneError()
            } else {
                view.showInvalidPhoneError()
            }
            return false
        }

        val address1ValidError = address1.isValidStreetAddress()
        if (address1ValidError != null) {
            view.showInvalidAddress1Error()
            return false
        }

        val cityValidationError = city.isValidCityName()
        if (cityValidationError != null) {
            view.showInvalidCityError()
            return false
        }

        // State gets no validator, only a non-empty check.
        if (state.isEmpty()) {
            view.showEmptyStateError()
            return false
        }

        val zipCodeValidationError = zipCode.isValidZipCode()
        if (zipCodeValidationError != null) {
            view.showInvalidZipCodeError()
            return false
        }

        return true
    }

    override fun onFirstNameValueChanged(value: String) {
        firstName = value
    }

    override fun onLastNameValueChanged(value: String) {
        lastName = value
    }

    override fun onEmailValueChanged(value: String) {
        email = value
    }

    override fun onPhoneValueChanged(value: String) {
        phone = value
    }

    override fun onAddress1ValueChanged(value: String) {
        address1 = value
    }

    override fun onAddress2ValueChanged(value: String) {
        address2 = value
    }

    override fun onCityValueChanged(value: String) {
        city = value
    }

    override fun onZipCodeValueChanged(value: String) {
        zipCode = value
    }

    override fun onStateValueChanged(value: String) {
        state = value
    }

    /**
     * Navigates only when validateData returns true; on failure the view already shows the error
     * and no other action follows.
     */
    override fun claim() {
        if (validateData()) {
            navigation.goToShippingConfirmationScreen(rewardShippingInformation(reward))
        }
    }

    /**
     * Passes the state twice: once as the short name from getShortStateName and once as the value
     * stored from onStateValueChanged.
     */
    private fun rewardShippingInformation(shippingReward: Reward): RewardShippingInformation {
        return RewardShippingInformation(shippingReward,
                firstName, lastName, email, phone, address1, address2, city,
                statesUseCase.getShortStateName(state), state, zipCode
        )
    }
}
