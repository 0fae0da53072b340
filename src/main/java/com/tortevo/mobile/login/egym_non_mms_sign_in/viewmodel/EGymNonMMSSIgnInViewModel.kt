/*
 * Immutable data holding a welcome title, prefilled email and password, and an optional home club
 * field model.
 */
package com.tortevo.mobile.login.egym_non_mms_sign_in.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

data class EGymNonMMSSIgnInViewModel(
    val welcomeTitle: String,
    val prefilledEmail: String,
    val prefilledPassword: String,
    val homeClubViewModel: InputFieldViewModel?
)
