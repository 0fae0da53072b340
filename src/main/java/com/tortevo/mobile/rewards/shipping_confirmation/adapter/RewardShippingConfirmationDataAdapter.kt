/*
 * Builds the reward shipping confirmation view model from the shipping information passed in the
 * arguments. It sets the reward title and subtitle, a pluralised required-points label, and three
 * disabled text fields that show the recipient's name, postal address and contact details.
 * getViewModel is the override of the Adapter base class, which gets the view at construction.
 */
package com.tortevo.mobile.rewards.shipping_confirmation.adapter

import android.content.Context
import android.text.InputType

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.shipping_confirmation.view.RewardShippingConfirmationView
import com.tortevo.mobile.rewards.shipping_confirmation.viewmodel.RewardShippingConfirmationViewModel

@ScreenScope
class RewardShippingConfirmationDataAdapter (view : RewardShippingConfirmationView, private val context: Context)
    : Adapter<RewardShippingConfirmationDataAdapterArguments, RewardShippingConfirmationViewModel>(view) {

    override fun getViewModel(data: RewardShippingConfirmationDataAdapterArguments): RewardShippingConfirmationViewModel {
        val shippingInfo = data.shippingInfo
        val rewardTitle = shippingInfo.reward.name
        // A null description becomes an empty subtitle, so the view model never receives null
        // here.
        val rewardSubtitle = shippingInfo.reward.description ?: ""
        // requiredPoints is passed twice: first to pick the plural form (1 gives the singular
        // form, 250 the plural), then as the format argument that fills the number into that form.
        val requiredPoints = context.resources.getQuantityString(R.plurals.D_reward_points, shippingInfo.reward.requiredPoints, shippingInfo.reward.requiredPoints)

        // The name is first and last name joined by one space, and isEnabled(false) makes the
        // field display-only.
        val nameInputField = InputFieldViewModel.builder()
                .label(context.getString(R.string.name))
                .prefilledText(String.format("%s %s", shippingInfo.firstName, shippingInfo.lastName))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .isEnabled(false)
                .build()

        // listOfNotNull drops null parts and the filter drops empty ones, so no doubled separators
        // appear; for example address2 "" and every other part set gives "1 Main St, Springfield,
        // IL, 62701".
        val addressInputField = InputFieldViewModel.builder()
                .label(context.getString(R.string.address))
                .prefilledText(listOfNotNull(shippingInfo.address1, shippingInfo.address2, shippingInfo.city, shippingInfo.stateShort, shippingInfo.zipCode)
                        .filterIndexed { _, s -> s.isNotEmpty() }.joinToString(", "))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .isEnabled(false)
                .build()

        // Email and phone are split by a newline, and the multi-line flag lets the field show them
        // on two lines.
        val contactsInputField = InputFieldViewModel.builder()
                .prefilledText(String.format("%s\n%s", shippingInfo.email, shippingInfo.phone))
                .label(context.getString(R.string.contacts))
                .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .isEnabled(false)
                .build()

        return RewardShippingConfirmationViewModel(
                rewardTitle, rewardSubtitle, requiredPoints,
                nameInputField, addressInputField, contactsInputField)
    }

}
