/*
 * What the sign-up form shows: the pre-filled e-mail and phone, the chosen country code and
 * first-visit slot, per-field errors, and progress during sign-up.
 */
package com.tortevo.mobile.guest_pass.setup.view

import com.tortevo.mobile.core.extensions.ValidatorError
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval

interface ISetupGuestPassView {
    fun showEmail(email: String)

    fun showPhoneNumber(phone: String)

    fun showCountryCode(phoneCode: String)

    fun showFirstVisit(interval: FirstVisitTimeInterval)

    /** Each field's error, null for a valid one. */
    fun showFieldErrors(firstName: ValidatorError?, lastName: ValidatorError?, email: ValidatorError?, phone: ValidatorError?)

    fun showProgress()

    fun hideProgress()
}
