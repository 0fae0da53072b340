/*
 * Binding data for the shipping form: a non-null reward name, the state choices, and one
 * InputFieldViewModel per field, including the second address line.
 */
package com.tortevo.mobile.rewards.shipping.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

data class RewardShippingViewModel(
        val rewardName: String,
        val usStates: List<String>,
        val firstName: InputFieldViewModel,
        val lastName: InputFieldViewModel,
        val phone: InputFieldViewModel,
        val address1: InputFieldViewModel,
        val address2: InputFieldViewModel,
        val city: InputFieldViewModel,
        val state: InputFieldViewModel,
        val zipCode: InputFieldViewModel,
        val email: InputFieldViewModel
)
