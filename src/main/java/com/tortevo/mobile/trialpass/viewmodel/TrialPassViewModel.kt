/*
 * Immutable bundle of state for the trial pass screen: a title, five input field view models and a
 * flag that controls whether the privacy consent is shown.
 */
package com.tortevo.mobile.trialpass.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

data class TrialPassViewModel(

        val title: String,
        val firstNameViewModel: InputFieldViewModel,
        val lastNameViewModel: InputFieldViewModel,
        val phoneViewModel: InputFieldViewModel,
        val emailViewModel: InputFieldViewModel,
        val locationViewModel: InputFieldViewModel,
        val isPrivacyConsentVisible: Boolean)
