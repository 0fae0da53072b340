package com.tortevo.mobile.my_account2.my_membership.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

/** The read-only fields of one order. */
data class OrderDetailsViewModel(
        val titleField: InputFieldViewModel,
        val dateField: InputFieldViewModel,
        val typeField: InputFieldViewModel,
        val locationField: InputFieldViewModel,
        val methodField: InputFieldViewModel,
        val priceField: InputFieldViewModel,
        val taxField: InputFieldViewModel,
        val totalField: InputFieldViewModel)
