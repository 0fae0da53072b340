/*
 * Implemented by AccountDetailsPresenter, which compares each text with the stored value and
 * treats the form's initial text as no change. There is one method per field across the personal,
 * bank and contact sections, and the zip code is the only field whose raw text is also kept.
 */
package com.tortevo.mobile.my_account2.order_details.listener

/** Edits on the account-details form; each hands the field's whole current text. */
interface IAccountDetailsActionListener {
    fun onPersonalEmailTextChanged(text: String)
    fun onFirstNameTextChanged(text: String)
    fun onLastNameTextChanged(text: String)
    fun onStreetTextChanged(text: String)
    fun onLocationTextChanged(text: String)
    fun onZipCodeTextChanged(text: String)
    fun onAccountHolderTextChanged(text: String)
    fun onIbanTextChanged(text: String)
    fun onBicTextChanged(text: String)
    fun onContactEmailChanged(text: String)
    fun onPrivatePhoneChanged(text: String)
    fun onMobilePhoneChanged(text: String)
    fun onBusinessPhoneChanged(text: String)
    fun onBusinessMobilePhoneChanged(text: String)
}
