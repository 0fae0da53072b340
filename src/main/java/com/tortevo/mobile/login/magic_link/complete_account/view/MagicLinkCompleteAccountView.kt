/*
 * Binds the complete-account layout and turns its inputs into listener calls. Every text change in
 * either password field sends the whole current text, and the complete button sends a tap. The
 * error methods set or clear the text input's error on the matching field. Showing progress
 * displays the spinner and disables the button until hideProgress, so the form cannot be sent
 * twice.
 */
package com.tortevo.mobile.login.magic_link.complete_account.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.ViewMagicLinkCompleteAccountBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.magic_link.complete_account.presenter.MagicLinkCompleteAccountActionsListener
import com.tortevo.mobile.login.magic_link.complete_account.viewmodel.MagicLinkCompleteAccountViewModel

/** The complete-account form: forwards each password edit and the complete tap, shows errors and progress. */
@ScreenScope
class MagicLinkCompleteAccountView :
    DataBindingView<ViewMagicLinkCompleteAccountBinding, MagicLinkCompleteAccountViewModel, MagicLinkCompleteAccountActionsListener>(
        R.layout.view_magic_link_complete_account), IMagicLinkCompleteAccountView, Progressing {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // Fires after every edit, deletions included, so the listener sees each intermediate value
        // rather than only the final one.
        binding.password.entry.afterTextChanged { actionsListener.onPasswordInputChanged(it) }
        binding.confirmPassword.entry.afterTextChanged { actionsListener.onConfirmPasswordInputChanged(it) }
        binding.completeButton.setOnClickListener { actionsListener.onCompleteClicked() }
    }

    override fun showPasswordEmptyError() {
        binding.password.textInput.error = getString(R.string.enter_password)
    }

    override fun showPasswordWrongFormatError() {
        binding.password.textInput.error = getString(R.string.password_format_error)
    }

    override fun hidePasswordError() {
        binding.password.textInput.error = null
    }

    override fun showConfirmPasswordEmptyError() {
        binding.confirmPassword.textInput.error = getString(R.string.confirm_your_password)
    }

    override fun showIncorrectConfirmPassword() {
        binding.confirmPassword.textInput.error = getString(R.string.passwords_do_not_match)
    }

    override fun hideConfirmPasswordError() {
        binding.confirmPassword.textInput.error = null
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
        binding.completeButton.isEnabled = false
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
        binding.completeButton.isEnabled = true
    }

    /**
     * Local helper adapting TextWatcher to a single callback; the two other callbacks are left
     * empty.
     */
    private fun EditText.afterTextChanged(body: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            // A null Editable becomes the text "null" here, because toString on a nullable
            // receiver returns that text for null.
            override fun afterTextChanged(s: Editable?) = body(s.toString())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
