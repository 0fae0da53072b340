/*
 * Taps and form submission that the sign-up view reports to the presenter.
 */
package com.tortevo.mobile.guest_pass.setup.presenters

interface SetupGuestPassActionsListener {
    fun onSubmitClick(firstName: String, lastName: String, email: String, phone: String)

    fun onTermsClick()

    fun onFirstVisitClick()

    fun onCountryCodeClick()
}
