package com.tortevo.mobile.login.navigation

/** Where the sign-in screen leads. */
interface ILoginNavigation {
    fun goToDashboard()

    fun goToForgotPassword(url: String)
}
