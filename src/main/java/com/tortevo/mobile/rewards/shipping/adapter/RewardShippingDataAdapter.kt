/*
 * Turns the reward and a list of US state names into the view model for the shipping form, with
 * one input field per form entry. First name, last name and email come from the user credentials
 * when present. The phone number comes from the profile repository with every non-digit character
 * removed. The address, city, state and zip fields start out with no stored data.
 */
package com.tortevo.mobile.rewards.shipping.adapter

import android.content.Context
import android.text.InputType

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.shipping.view.RewardShippingView
import com.tortevo.mobile.rewards.shipping.viewmodel.RewardShippingViewModel

/**
 * Screen-scoped, so one adapter serves the whole screen. It builds the model from the credentials
 * and the profile repository as they are when getViewModel runs.
 */
@ScreenScope
class RewardShippingDataAdapter(
        view: RewardShippingView,
        private val context: Context,
        private val userCredentials: UserCredentials?,
        private val userProfileRepository: IUserProfileModularizedRepository
) : Adapter<RewardShippingDataAdapterArguments, RewardShippingViewModel>(view) {

    /**
     * Fields are passed by position, in the order name, names, phone, two street lines, city,
     * state, zip, email, so reordering them here mislabels the form. A null userCredentials gives
     * empty first name, last name and email. A stored phone of "(555) 123-4567" becomes
     * "5551234567". Both street lines use the same hint. Zip takes number input and email uses the
     * email address variation.
     */
    override fun getViewModel(data: RewardShippingDataAdapterArguments): RewardShippingViewModel =
            RewardShippingViewModel(
                    data.reward.name,
                    data.usStates,
                    InputFieldViewModel.builder()
                            .label(context.getString(R.string.text_field_hint_first_name))
                            .prefilledText(userCredentials?.firstName ?: "")
                            .inputType(InputType.TYPE_CLASS_TEXT)
                            .build(),
                    InputFieldViewModel.builder()
                            .label(context.getString(R.string.text_field_hint_last_name))
                            .prefilledText(userCredentials?.lastName ?: "")
                            .inputType(InputType.TYPE_CLASS_TEXT)
                            .build(),
                    InputFieldViewModel.builder()
                            .label(context.getString(R.string.text_field_hint_phone))
                            .prefilledText(getPhoneNumber())
                            .inputType(InputType.TYPE_CLASS_TEXT)
                            .build(),
                    InputFieldViewModel.builder()
                            .prefilledText("")
                            .label(context.getString(R.string.text_field_hint_street_address))
                            .inputType(InputType.TYPE_CLASS_TEXT).build(),
                    InputFieldViewModel.builder()
                            .prefilledText("")
                            .label(context.getString(R.string.text_field_hint_street_address))
                            .inputType(InputType.TYPE_CLASS_TEXT).build(),
                    InputFieldViewModel.builder()
                            .label(context.getString(R.string.text_field_hint_city))
                            .inputType(InputType.TYPE_CLASS_TEXT)
                            .build(),
                    InputFieldViewModel.builder()
                            .label(context.getString(R.string.text_field_hint_state))
                            .inputType(InputType.TYPE_CLASS_TEXT)
                            .build(),
                    InputFieldViewModel.builder()
                            .label(context.getString(R.string.zip_code))
                            .inputType(InputType.TYPE_CLASS_NUMBER)
                            .build(),
                    InputFieldViewModel.builder()
                            .label(context.getString(R.string.text_field_hint_email))
                            .prefilledText(userCredentials?.username ?: "")
                            .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                            .build())

    // Keeps only the digits of the stored phone number
    private fun getPhoneNumber() =
            userProfileRepository.getPhoneNumber().replace("[^\\d]".toRegex(), "")
}
