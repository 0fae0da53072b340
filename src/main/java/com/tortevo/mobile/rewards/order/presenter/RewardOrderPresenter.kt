/*
 * Drives the reward order form: setView fills the adapter with the reward, the state list and
 * whether any field is required, and the listener callbacks copy each edited field into the
 * presenter's string properties. claim checks those properties against the fields the use case
 * marks as enabled, stopping at the first failure with one view error. Only when every enabled
 * field passes does it send the shipping information to the use case, whose observer picks the
 * next screen from the returned order. Disabled fields are never validated and are sent as
 * whatever the callbacks last stored, empty by default.
 */
package com.tortevo.mobile.rewards.order.presenter

import com.tortevo.mobile.core.extensions.ValidatorError
import com.tortevo.mobile.core.extensions.isValidCityName
import com.tortevo.mobile.core.extensions.isValidEmail
import com.tortevo.mobile.core.extensions.isValidName
import com.tortevo.mobile.core.extensions.isValidPhoneNumber
import com.tortevo.mobile.core.extensions.isValidStreetAddress
import com.tortevo.mobile.core.extensions.isValidZipCode
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.model.RewardShippingInformation
import com.tortevo.mobile.rewards.order.adapter.RewardOrderDataAdapter
import com.tortevo.mobile.rewards.order.adapter.RewardOrderDataAdapterArguments
import com.tortevo.mobile.rewards.order.navigation.RewardOrderNavigation
import com.tortevo.mobile.rewards.order.usecase.IRewardOrderUseCase
import com.tortevo.mobile.rewards.order.usecase.IStatesUseCase
import com.tortevo.mobile.rewards.order.view.IRewardOrderView

@ScreenScope
class RewardOrderPresenter(
    private val navigation: RewardOrderNavigation,
    private val dataAdapter: RewardOrderDataAdapter,
    private val reward: Reward,
    private val useCase: IRewardOrderUseCase,
    private val statesUseCase: IStatesUseCase,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView
): BasePresenter<IRewardOrderView>(), RewardOrderActionsListener {

    /**
     * Form values start empty and change only through the on...ValueChanged callbacks, so a field
     * the user never touches is validated and sent as an empty string.
     */
    private var firstName: String = ""
    private var lastName: String = ""
    private var email: String = ""
    private var phone: String = ""
    private var address: String = ""
    private var city: String = ""
    private var zipCode: String = ""
    private var state: String = ""

    override fun setView(view: IRewardOrderView) {
        super.setView(view)
        // The third argument is true only when the reward lists at least one non-empty required
        // field.
        dataAdapter.data = RewardOrderDataAdapterArguments(reward, statesUseCase.getStates(), useCase.anyFieldEnabled())
    }

    /**
     * Checks enabled fields in a fixed order: first name, last name, email, phone, street, city,
     * state, zip. The first failing one shows its error and returns false, so at most one error
     * appears per claim; the validators return null for a valid value and a ValidatorError
     * otherwise.
     */
    private fun validateData(): Boolean {
        if (useCase.isFirstNameFieldEnabled()) {
            firstName.isValidName()?.let {
                // EMPTY gets its own message; any other ValidatorError gets the generic invalid
                // one.
                if (it == ValidatorError.EMPTY) {
                    view.showEmptyFirstNameError()
                } else {
                    view.showInvalidFirstNameError()
                }
                return false
            }
        }
        if (useCase.isLastNameFieldEnabled()) {
            lastName.isValidName()?.let {
                if (it == ValidatorError.EMPTY) {
                    view.showEmptyLastNameError()
                } else {
                    view.showInvalidLastNameError()
                }
                return false
            }
        }
        if (useCase.isEmailFieldEnabled()) {
            email.isValidEmail()?.let {
                if (it == ValidatorError.EMPTY) {
                    view.showEmptyEmailError()
                } else {
                    view.showInvalidEmailError()
                }
                return false
            }
        }
        if (useCase.isPhoneFieldEnabled()) {
            phone.isValidPhoneNumber()?.let {
                if (it == ValidatorError.EMPTY) {
                    view.showEmptyPhoneError()
                } else {
                    view.showInvalidPhoneError()
                }
                return false
            }
        }
        // Street, city and zip each have a single error message whatever ValidatorError comes
        // back.
        if (useCase.isStreetFieldEnabled()) {
            address.isValidStreetAddress()?.let {
                view.showInvalidAddressError()
                return false
            }
        }
        if (useCase.isCityFieldEnabled()) {
            city.isValidCityName()?.let {
                view.showInvalidCityError()
                return false
            }
        }
        if (useCase.isStateFieldEnabled()) {
            // State has no format check, only an emptiness check.
            if (state.isEmpty()) {
                view.showEmptyStateError()
                return false
            }
        }
        if (useCase.isZipCodeFieldEnabled()) {
            zipCode.isValidZipCode()?.let {
                view.showInvalidZipCodeError()
                return false
            }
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

    override fun onAddressValueChanged(value: String) {
        address = value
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
     * When validation fails nothing is sent; otherwise the use case runs the claim and this
     * observer, built with the progress and error views, reports back.
     */
    override fun claim() {
        if (validateData()) {
            useCase.claimReward(rewardShippingInformation(reward), object : BaseProgressObserver2<RewardOrder>(progressView, errorView, null) {
                override fun onData(rewardOrder: RewardOrder) {
                    super.onData(rewardOrder)
                    // An order with neither links nor codes (null content counts as none) shows a
                    // claimed message and returns to my rewards; otherwise the order goes to the
                    // confirmation screen.
                    if (rewardOrder.fulfillment.content?.links.isNullOrEmpty() && rewardOrder.fulfillment.content?.codes.isNullOrEmpty()) {
                        view.showRewardClaimedMessage()
                        navigation.goToMyRewardsScreen()
                    } else {
                        navigation.goToOrderConfirmedScreen(rewardOrder)
                    }
                }

                // Any failure, including the use case's invalid-fields exception, ends in the same
                // failed-claim message.
                override fun onError(error: Throwable?) {
                    view.showFailedClaimMessage()
                }
            })
        }
    }

    override fun cancel() {
        navigation.goBack()
    }

    /**
     * Sends both the state's short name and its full name; getShortStateName returns an empty
     * string when the full name is not in its list, for example when state was never set.
     */
    private fun rewardShippingInformation(reward: Reward) =
        RewardShippingInformation(reward, firstName, lastName,
            email, phone, address, null, city,
            statesUseCase.getShortStateName(state), state, zipCode)
}
