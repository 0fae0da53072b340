package com.tortevo.mobile.guest_pass.setup.view

import com.tortevo.mobile.core.extensions.ValidatorError

interface ISetupGuestPassView {
    fun showEmail(email: String)

    fun showPhoneNumber(phone: String)

    fun showCountryCode(phoneCode: String)

    /** Each field's error, null for a valid one. */
    fun showFieldErrors(firstName: ValidatorError?, lastName: ValidatorError?, email: ValidatorError?, phone: ValidatorError?)

    fun showProgress()

    fun hideProgress()
}
