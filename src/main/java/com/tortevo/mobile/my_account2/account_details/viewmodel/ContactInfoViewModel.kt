package com.tortevo.mobile.my_account2.account_details.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

/** The contact section's fields. */
data class ContactInfoViewModel(
    val email: InputFieldViewModel,
    val privatePhone: InputFieldViewModel,
    val mobilePhone: InputFieldViewModel,
    val businessPhone: InputFieldViewModel,
    val businessMobilePhone: InputFieldViewModel
)
