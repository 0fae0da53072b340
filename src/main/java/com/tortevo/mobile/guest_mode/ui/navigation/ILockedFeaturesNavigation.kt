/*
 * Declares the navigation targets the presenter can request, including a web sign-up URL.
 */
package com.tortevo.mobile.guest_mode.ui.navigation

interface ILockedFeaturesNavigation {
    fun close()
    fun goToJoinNow()
    fun goToCreateAccount()
    fun goToLogIn()
    fun goToUpdateAccount()
    fun goToWebViewSignUp(signUpUrl: String)
}
