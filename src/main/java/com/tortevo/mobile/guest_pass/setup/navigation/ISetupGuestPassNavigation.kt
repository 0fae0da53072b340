/*
 * Where the guest pass sign-up can send the user: terms, slot and country pickers, sign-in (in
 * place or as a new task), registration, back, or a support e-mail with the server's error.
 */
package com.tortevo.mobile.guest_pass.setup.navigation

interface ISetupGuestPassNavigation {
    fun goToWelcomeScreen()

    fun goToLiabilityTermsScreen(url: String)

    fun goToTermsScreen()

    fun goToFirstVisitScreen()

    fun goToCountryCodeScreen()

    fun goToPrivacyPolicyScreen(url: String)

    fun goToLoginScreen(prefilledLogin: String)

    fun goToLoginAsNewTask(prefilledLogin: String)

    fun goToRegisterScreen(prefilledLogin: String, firstName: String, lastName: String)

    fun goBack()

    fun goToSendEmailScreen(username: String, beErrorMessage: String)
}
