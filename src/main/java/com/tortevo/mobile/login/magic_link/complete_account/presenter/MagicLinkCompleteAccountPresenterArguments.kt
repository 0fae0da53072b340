/*
 * Holds the email, verification code and optional home club UUID for the presenter.
 */
package com.tortevo.mobile.login.magic_link.complete_account.presenter

data class MagicLinkCompleteAccountPresenterArguments(
    val email: String,
    val verificationCode: String,
    val homeClubUuid: String?
)
