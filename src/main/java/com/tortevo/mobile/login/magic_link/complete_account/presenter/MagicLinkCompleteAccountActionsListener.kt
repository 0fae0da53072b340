/*
 * Complete-account form actions: each password edit, the FAQ link and the complete tap.
 */
package com.tortevo.mobile.login.magic_link.complete_account.presenter

interface MagicLinkCompleteAccountActionsListener {
    fun onPasswordInputChanged(password: String)

    fun onConfirmPasswordInputChanged(confirmPassword: String)

    fun openFAQ()

    fun onCompleteClicked()
}
