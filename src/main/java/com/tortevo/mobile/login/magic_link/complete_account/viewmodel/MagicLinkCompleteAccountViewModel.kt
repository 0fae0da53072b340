/*
 * The complete-account form's data: a description text and the email, password and
 * confirm-password field models.
 */
package com.tortevo.mobile.login.magic_link.complete_account.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

data class MagicLinkCompleteAccountViewModel(
    val description: String,
    val email: InputFieldViewModel,
    val password: InputFieldViewModel,
    val confirmPassword: InputFieldViewModel
)
