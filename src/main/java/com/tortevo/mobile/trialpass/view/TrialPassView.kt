/*
 * Renders the trial pass form, forwards user input to the presenter's actions listener and shows
 * the validation feedback the presenter asks for. Taps on the home club container go to
 * actionsListener, as does every text change in the first name, last name, phone and email
 * entries, and each edit first clears that field's inline error. The presenter calls back through
 * the ITrialPassView methods. These either set an inline error on a field's textInput or show a
 * toast for a missing home club or a submitted request. All length messages share one format
 * string, filled with the field's hint and its limit from the companion constants.
 */
package com.tortevo.mobile.trialpass.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.tortevo.mobile.R
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewTrialPassBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.trialpass.presenter.TrialPassActionsListener
import com.tortevo.mobile.trialpass.viewmodel.TrialPassViewModel

@ScreenScope
class TrialPassView(private val toaster: IToaster) :
    DataBindingView<ViewTrialPassBinding, TrialPassViewModel, TrialPassActionsListener>(R.layout.view_trial_pass),
    ITrialPassView {

    /**
     * initListeners reads binding, so the listeners are attached only after the base class setup
     * in the super call.
     */
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        initListeners()
    }

    /**
     * Each entry clears its error before notifying the listener, so a stale message goes away on
     * the first keystroke. If the presenter sets a new error in the same callback, that error
     * stays shown.
     */
    private fun initListeners() {
        binding.apply {
            homeClub.homeClubContainer.setOnClickListener {
                actionsListener.onPreferredLocationClick()
            }

            firstName.entry.afterTextChanged {
                firstName.textInput.error = null
                actionsListener.onFirstNameValueChanged(it)
            }

            lastName.entry.afterTextChanged {
                lastName.textInput.error = null
                actionsListener.onLastNameValueChanged(it)
            }

            phone.entry.afterTextChanged {
                phone.textInput.error = null
                actionsListener.onPhoneValueChanged(it)
            }

            email.entry.afterTextChanged {
                email.textInput.error = null
                actionsListener.onEmailValueChanged(it)
            }
        }
    }

    override fun showSuccessRequestSubmissionMessage() {
        toaster.show(R.string.request_for_trialpass_submitted)
    }

    /**
     * A missing home club is shown as a toast, not as an inline error on a field.
     */
    override fun showEmptyHomeClubError() {
        toaster.show(R.string.text_field_error_enter_valid_home_location)
    }

    /**
     * Adapts TextWatcher to a lambda that gets the whole current text as a String after each
     * change. The other two callbacks are left empty.
     */
    private fun EditText.afterTextChanged(body: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                body(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }


    override fun showEmptyEmailValidationError() {
        binding.email.textInput.error = viewContext.getString(R.string.please_enter_your_email)
    }

    override fun showInvalidEmailValidationError() {
        binding.email.textInput.error = viewContext.getString(R.string.error_email_invalid)
    }

    /**
     * The shared format string is filled with the email hint and EMAIL_MAX_SYMBOLS, so the message
     * names the field and its limit of 64.
     */
    override fun showInvalidEmailLengthValidationError() {
        binding.email.textInput.error =
            viewContext.getString(
                R.string.enter_up_to_characters_S_D,
                viewContext.getString(R.string.text_field_hint_email),
                EMAIL_MAX_SYMBOLS
            )
    }

    override fun showEmptyFirstNameValidationError() {
        binding.firstName.textInput.error = viewContext.getString(R.string.please_enter_your_first_name)
    }

    override fun showInvalidFirstNameValidationError() {
        binding.firstName.textInput.error = viewContext.getString(R.string.validator_first_name_no_special_chars)
    }

    override fun showInvalidFirstNameLengthValidationError() {
        binding.firstName.textInput.error =
            viewContext.getString(
                R.string.enter_up_to_characters_S_D,
                viewContext.getString(R.string.text_field_hint_first_name),
                NAME_MAX_SYMBOLS
            )
    }

    override fun showEmptyLastNameValidationError() {
        binding.lastName.textInput.error = viewContext.getString(R.string.please_enter_your_last_name)
    }

    override fun showInvalidLastNameValidationError() {
        binding.lastName.textInput.error = viewContext.getString(R.string.validator_last_name_no_special_chars)
    }

    override fun showInvalidLastNameLengthValidationError() {
        binding.lastName.textInput.error =
            viewContext.getString(
                R.string.enter_up_to_characters_S_D,
                viewContext.getString(R.string.text_field_hint_last_name),
                NAME_MAX_SYMBOLS
            )
    }

    /**
     * The phone field has no empty-value error here, only content and length errors.
     */
    override fun showInvalidPhoneValidationError() {
        binding.phone.textInput.error = viewContext.getString(R.string.validator_phone_no_special_chars)
    }

    override fun showInvalidPhoneLengthValidationError() {
        binding.phone.textInput.error =
            viewContext.getString(
                R.string.enter_up_to_characters_S_D,
                viewContext.getString(R.string.text_field_hint_phone),
                PHONE_MAX_SYMBOLS
            )
    }

    /**
     * These values only fill the length messages. Nothing in this class compares input against
     * them.
     */
    companion object {
        private const val PHONE_MAX_SYMBOLS = 19
        private const val NAME_MAX_SYMBOLS = 32
        private const val EMAIL_MAX_SYMBOLS = 64
    }
}
