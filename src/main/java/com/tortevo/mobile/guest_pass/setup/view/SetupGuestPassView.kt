/*
 * Shows the guest pass sign-up form and passes the user's taps to the screen's actions listener,
 * keeping no state of its own. A submit tap sends the four fields' current text to onSubmitClick.
 * The listener answers through the show methods, so validation and the values shown are all
 * decided behind it.
 */
package com.tortevo.mobile.guest_pass.setup.view

import android.text.format.DateUtils
import android.view.View
import android.widget.EditText
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.ValidatorError
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ActivitySetupGuestPassBinding
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval
import com.tortevo.mobile.guest_pass.setup.presenters.SetupGuestPassActionsListener
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The guest pass sign-up form: name, e-mail and phone. */
@ScreenScope
class SetupGuestPassView :
    DataBindingView<ActivitySetupGuestPassBinding, Any, SetupGuestPassActionsListener>(R.layout.activity_setup_guest_pass),
    ISetupGuestPassView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // The text is read at tap time and not trimmed, so spaces and empty fields reach the
        // listener exactly as typed.
        binding.submit.setOnClickListener {
            actionsListener.onSubmitClick(binding.firstName.text.toString(), binding.lastName.text.toString(),
                binding.email.text.toString(), binding.phone.text.toString())
        }
        binding.terms.setOnClickListener { actionsListener.onTermsClick() }
        binding.firstVisit.setOnClickListener { actionsListener.onFirstVisitClick() }
        binding.countryCode.setOnClickListener { actionsListener.onCountryCodeClick() }
    }

    override fun showEmail(email: String) = binding.email.setText(email)

    override fun showPhoneNumber(phone: String) = binding.phone.setText(phone)

    override fun showCountryCode(phoneCode: String) {
        // Adds the plus sign only to a non-empty code: "44" shows as "+44", while "" clears the
        // field instead of leaving a lone "+".
        binding.countryCode.text = if (phoneCode.isEmpty()) "" else "+$phoneCode"
    }

    override fun showFirstVisit(interval: FirstVisitTimeInterval) {
        // DateUtils takes interval.start as milliseconds since the epoch and formats it in the
        // device's locale with weekday and time; the interval's end is not shown.
        binding.firstVisit.text = DateUtils.formatDateTime(viewContext, interval.start, DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME)
    }

    /**
     * Each argument sets or clears one field's error on its own, so passing null for all four
     * clears every marker on the form.
     */
    override fun showFieldErrors(firstName: ValidatorError?, lastName: ValidatorError?, email: ValidatorError?, phone: ValidatorError?) {
        binding.firstName.showError(firstName, R.string.please_enter_your_first_name, R.string.validator_first_name_no_special_chars)
        binding.lastName.showError(lastName, R.string.please_enter_your_last_name, R.string.validator_last_name_no_special_chars)
        binding.email.showError(email, R.string.please_enter_your_email, R.string.error_email_invalid)
        binding.phone.showError(phone, R.string.text_field_hint_phone, R.string.validator_phone_no_special_chars)
    }

    private fun EditText.showError(error: ValidatorError?, emptyText: Int, invalidText: Int) {
        // Setting error to null removes the field's error marker. EMPTY picks the empty-field
        // message, and any other ValidatorError picks the invalid-input one.
        this.error = when (error) {
            null -> null
            ValidatorError.EMPTY -> getString(emptyText)
            else -> getString(invalidText)
        }
    }

    /**
     * Submit stays disabled while progress shows, so a second tap can't send the form again until
     * hideProgress runs.
     */
    override fun showProgress() {
        binding.progress.setVisible()
        binding.submit.isEnabled = false
    }

    override fun hideProgress() {
        binding.progress.setGone()
        binding.submit.isEnabled = true
    }
}
