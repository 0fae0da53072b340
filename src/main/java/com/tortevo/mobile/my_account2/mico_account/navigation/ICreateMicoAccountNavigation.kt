package com.tortevo.mobile.my_account2.mico_account.navigation

/** Where the club account sign-up leads: its help pages, and the account once created. */
interface ICreateMicoAccountNavigation {
    fun goToPrivacyPolicy()
    fun goToTermsAndConditions()
    fun goToForgotPassword()
    fun goToForgotUsername()
    fun goToMyAccountWebView()
    fun goToMyAccountLinking()
}
