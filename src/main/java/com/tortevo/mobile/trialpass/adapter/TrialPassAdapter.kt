/*
 * Turns the typed form values into the trial pass view model: each field gets its hint from
 * resources and the value already entered as default text. The home club field carries only the
 * chosen club's name.
 */
package com.tortevo.mobile.trialpass.adapter

import android.content.Context
import android.text.InputType

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel
import com.tortevo.mobile.trialpass.viewmodel.TrialPassViewModel

/** Builds the form: four editable fields filled with what was typed, and the home club field, which only opens the picker. */
@ScreenScope
class TrialPassAdapter(view: IDataView2<TrialPassViewModel>, private val context: Context) :
    Adapter<TrialPassAdapterArguments, TrialPassViewModel>(view), ITrialPassAdapter {

    /**
     * Every call builds a whole new view model from the arguments; nothing is kept between calls.
     */
    override fun getViewModel(data: TrialPassAdapterArguments): TrialPassViewModel {
        // The name fields share the person-name text input type, the phone field brings up the
        // phone keypad, the email field uses the email address variation, and the location field
        // sets no input type of its own.
        return TrialPassViewModel(
            title = context.getString(R.string.trial_pass_title),
            firstNameViewModel = InputFieldViewModel(
                hint = context.getString(R.string.text_field_hint_first_name),
                defaultText = data.firstName,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME),
            lastNameViewModel = InputFieldViewModel(
                hint = context.getString(R.string.text_field_hint_last_name),
                defaultText = data.lastName,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME),
            phoneViewModel = InputFieldViewModel(
                hint = context.getString(R.string.text_field_hint_phone),
                defaultText = data.phone,
                inputType = InputType.TYPE_CLASS_PHONE),
            emailViewModel = InputFieldViewModel(
                hint = context.getString(R.string.text_field_hint_email),
                defaultText = data.email,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
            locationViewModel = InputFieldViewModel(
                hint = context.getString(R.string.text_field_hint_preferred_location),
                defaultText = data.locationName),
            // No brand config says otherwise, so the consent note stays hidden.
            isPrivacyConsentVisible = false)
    }
}
