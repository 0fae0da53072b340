/*
 * Messages the order presenter can show: the outcome of the claim, and per-field errors, split
 * into empty and invalid where a field has both.
 */
package com.tortevo.mobile.rewards.order.view

interface IRewardOrderView {
    fun showRewardClaimedMessage()
    fun showFailedClaimMessage()
    fun showEmptyFirstNameError()
    fun showInvalidFirstNameError()
    fun showEmptyLastNameError()
    fun showInvalidLastNameError()
    fun showEmptyEmailError()
    fun showInvalidEmailError()
    fun showEmptyPhoneError()
    fun showInvalidPhoneError()
    fun showInvalidAddressError()
    fun showInvalidCityError()
    fun showEmptyStateError()
    fun showInvalidZipCodeError()
}
