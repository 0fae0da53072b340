/*
 * Form callbacks from the shipping screen, each passing the field's current text; the address is
 * split into two lines, and claim submits the form.
 */
package com.tortevo.mobile.rewards.shipping.presenter

interface RewardShippingActionsListener {
    fun onFirstNameValueChanged(value: String)
    fun onLastNameValueChanged(value: String)
    fun onEmailValueChanged(value: String)
    fun onPhoneValueChanged(value: String)
    fun onAddress1ValueChanged(value: String)
    fun onAddress2ValueChanged(value: String)
    fun onCityValueChanged(value: String)
    fun onZipCodeValueChanged(value: String)
    fun onStateValueChanged(value: String)
    fun claim()
}
