/*
 * Callbacks from the order form: one per field, each passing that field's current text, plus claim
 * and cancel.
 */
package com.tortevo.mobile.rewards.order.presenter

interface RewardOrderActionsListener {
    fun onFirstNameValueChanged(value: String)
    fun onLastNameValueChanged(value: String)
    fun onEmailValueChanged(value: String)
    fun onPhoneValueChanged(value: String)
    fun onAddressValueChanged(value: String)
    fun onCityValueChanged(value: String)
    fun onZipCodeValueChanged(value: String)
    fun onStateValueChanged(value: String)
    fun claim()
    fun cancel()
}
