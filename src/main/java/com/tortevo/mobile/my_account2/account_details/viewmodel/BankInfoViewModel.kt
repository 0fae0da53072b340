package com.tortevo.mobile.my_account2.account_details.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

/** The bank section's fields. */
data class BankInfoViewModel(
    val accountHolder: InputFieldViewModel,
    val iban: InputFieldViewModel,
    val bic: InputFieldViewModel
)
