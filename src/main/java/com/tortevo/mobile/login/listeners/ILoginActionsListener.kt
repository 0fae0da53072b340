package com.tortevo.mobile.login.listeners

/** The sign-in form's actions. */
interface ILoginActionsListener {
    fun onSignInClicked(login: String, pass: String)

    fun onForgotPasswordClicked()
}
