/*
 * Splits each field's failure by kind (empty, bad format or bad length) so the presenter calls one
 * method per failed check. The phone has no empty case, and the home club has only an empty one.
 */
package com.tortevo.mobile.trialpass.view

/** The messages and field errors the trial pass presenter shows. */
interface ITrialPassView {
    fun showSuccessRequestSubmissionMessage()

    fun showEmptyHomeClubError()

    fun showEmptyEmailValidationError()

    fun showInvalidEmailValidationError()

    fun showInvalidEmailLengthValidationError()

    fun showEmptyFirstNameValidationError()

    fun showInvalidFirstNameValidationError()

    fun showInvalidFirstNameLengthValidationError()

    fun showEmptyLastNameValidationError()

    fun showInvalidLastNameValidationError()

    fun showInvalidLastNameLengthValidationError()

    fun showInvalidPhoneValidationError()

    fun showInvalidPhoneLengthValidationError()
}
