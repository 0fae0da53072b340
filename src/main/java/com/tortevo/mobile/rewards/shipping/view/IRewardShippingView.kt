/*
 * Form errors for the shipping screen. Unlike the order form, it has a second address line with
 * its own error and no success message.
 */
package com.tortevo.mobile.rewards.shipping.view

interface IRewardShippingView {
    fun showFailedClaimMessage()
    fun showEmptyFirstNameError()
    fun showInvalidFirstNameError()
    fun showEmptyLastNameError()
    fun showInvalidLastNameError()
    fun showEmptyEmailError()
    fun showInvalidEmailError()
    fun showEmptyPhoneError()
    fun showInvalidPhoneError()
    fun showInvalidAddress1Error()
    fun showInvalidAddress2Error()
    fun showInvalidCityError()
    fun showEmptyStateError()
    fun showInvalidZipCodeError()
}
