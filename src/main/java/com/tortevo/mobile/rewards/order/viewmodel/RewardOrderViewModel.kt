/*
 * What the order screen binds: the reward's title, cost, description, terms and instructions, the
 * state list, whether any field is editable, and one InputFieldViewModel per field. Among the
 * texts, only description is non-null.
 */
package com.tortevo.mobile.rewards.order.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

data class RewardOrderViewModel(
        val rewardTitle: String?,
        val requiredPoints: Int,
        val description: String,
        val termsAndConditions: String?,
        val fulfillmentInstructions: String?,
        val usStates: List<String>,
        val anyFieldEnabled: Boolean,
        val firstName: InputFieldViewModel,
        val lastName: InputFieldViewModel,
        val street: InputFieldViewModel,
        val city: InputFieldViewModel,
        val state: InputFieldViewModel,
        val zipCode: InputFieldViewModel,
        val email: InputFieldViewModel,
        val phone: InputFieldViewModel
)
