/*
 * Error messages of the complete-account form's password and confirm-password fields, each shown
 * or cleared separately.
 */
package com.tortevo.mobile.login.magic_link.complete_account.view

interface IMagicLinkCompleteAccountView {
    fun showPasswordEmptyError()

    fun showPasswordWrongFormatError()

    fun hidePasswordError()

    fun showConfirmPasswordEmptyError()

    fun showIncorrectConfirmPassword()

    fun hideConfirmPasswordError()
}
