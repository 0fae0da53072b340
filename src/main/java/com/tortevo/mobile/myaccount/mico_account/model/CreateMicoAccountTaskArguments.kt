package com.tortevo.mobile.myaccount.mico_account.model

/** What the sign-up form sends: username and password, and the optional postal code and e-mail. */
data class CreateMicoAccountTaskArguments(
        val username: String?,
        val password: String?,
        val postalCode: String?,
        val email: String?)
