/*
 * Turns the reward, the list of US states and the any-field flag into the view model for the order
 * form, adding one input field model per form field. Each field's visibility comes from its own
 * enabled check on the use case. The name, email and phone fields are prefilled from the user's
 * credentials or profile only when that check passes. Nullable user data falls back to an empty
 * string, so missing credentials still yield a blank field.
 */
package com.tortevo.mobile.rewards.order.adapter

import android.content.Context
import android.text.InputType
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.order.usecase.IRewardOrderUseCase
import com.tortevo.mobile.rewards.order.view.RewardOrderView
import com.tortevo.mobile.rewards.order.viewmodel.RewardOrderViewModel
import javax.inject.Inject

/**
 * Adapts reward order input data into a RewardOrderViewModel that is suitable for displaying by
 * the RewardOrderView.
 */
@ScreenScope
class RewardOrderDataAdapter @Inject constructor(
        view: RewardOrderView,
        private val context: Context,
        private val userCredentials: UserCredentials?,
        private val useCase: IRewardOrderUseCase,
        private val userProfileRepository: IUserProfileModularizedRepository
) : Adapter<RewardOrderDataAdapterArguments, RewardOrderViewModel>(view) {

    override fun getViewModel(data: RewardOrderDataAdapterArguments): RewardOrderViewModel {
        val rewardTitle = data.reward.name
        val requiredPoints = data.reward.requiredPoints
        // A reward without a description shows an empty string rather than null.
        val description = data.reward.description ?: ""
        val termsAndConditions = data.reward.termsAndConditions
        val usStates = data.usStates
        val anyFieldEnabled = data.anyFieldEnabled
        val fulfillmentInstructions = data.reward.fulfillmentInstructions

        val firstNameFieldModel = InputFieldViewModel.builder()
                .label(context.getString(R.string.text_field_hint_first_name))
                .prefilledText((if (useCase.isFirstNameFieldEnabled()) userCredentials?.firstName else "") ?: "")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .isVisible(useCase.isFirstNameFieldEnabled())
                .build()

        val lastNameFieldModel = InputFieldViewModel.builder()
                .label(context.getString(R.string.text_field_hint_last_name))
                .prefilledText((if (useCase.isLastNameFieldEnabled()) userCredentials?.lastName else "") ?: "")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .isVisible(useCase.isLastNameFieldEnabled())
                .build()

        val streetFieldModel = InputFieldViewModel.builder()
                .prefilledText("")
                .label(context.getString(R.string.text_field_hint_street_address))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .isVisible(useCase.isStreetFieldEnabled())
                .build()

        // City, state and zip code set no prefilled text, so they keep whatever the builder
        // supplies by default.
        val cityFieldModel = InputFieldViewModel.builder()
                .label(context.getString(R.string.text_field_hint_city))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .isVisible(useCase.isCityFieldEnabled())
                .build()

        val stateFieldModel = InputFieldViewModel.builder()
                .label(context.getString(R.string.text_field_hint_state))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .isVisible(useCase.isStateFieldEnabled())
                .build()

        val zipCodeFieldModel = InputFieldViewModel.builder()
                .label(context.getString(R.string.zip_code))
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .isVisible(useCase.isZipCodeFieldEnabled())
                .build()

        // The credentials' username serves as the email prefill, and the input type ORs the text
        // class with the email address variation flag.
        val emailFieldModel = InputFieldViewModel.builder()
                .label(context.getString(R.string.text_field_hint_email))
                .prefilledText((if (useCase.isEmailFieldEnabled()) userCredentials?.username else "")
                        ?: "")
                .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .isVisible(useCase.isEmailFieldEnabled())
                .build()

        val phoneFieldModel = InputFieldViewModel.builder()
                .label(context.getString(R.string.text_field_hint_phone))
                .prefilledText(if (useCase.isPhoneFieldEnabled()) phoneNumber else "")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .isVisible(useCase.isPhoneFieldEnabled())
                .build()

        // Arguments are passed by position, so their order must match the RewardOrderViewModel
        // constructor; swapping two fields of the same type would still compile but would show the
        // wrong data.
        return RewardOrderViewModel(rewardTitle, requiredPoints, description, termsAndConditions,
                fulfillmentInstructions, usStates, anyFieldEnabled, firstNameFieldModel, lastNameFieldModel,
                streetFieldModel, cityFieldModel, stateFieldModel, zipCodeFieldModel, emailFieldModel, phoneFieldModel)
    }

    // Profile phone number with all non-digit characters stripped
    private val phoneNumber: String
        get() = userProfileRepository.getPhoneNumber().replace("[^\\d]".toRegex(), "")

}
