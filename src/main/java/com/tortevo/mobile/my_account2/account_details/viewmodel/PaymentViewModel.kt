package com.tortevo.mobile.my_account2.account_details.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

/** The payment section's read-only fields. */
data class PaymentViewModel(
    val pastDue: InputFieldViewModel,
    val nextPaymentAmount: InputFieldViewModel,
    val nextPaymentDate: InputFieldViewModel,
    val isUpgradeMembershipVisible: Boolean
)
