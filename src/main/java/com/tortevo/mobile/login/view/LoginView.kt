/*
 * Draws the sign-in form from a LoginViewModel through the activity_login binding and carries out
 * the small UI commands its presenter sends: field errors, a no-such-user dialog and a progress
 * state. Progress and the sign-in button are switched together, so while progress shows, the
 * button cannot start a second sign-in.
 */
package com.tortevo.mobile.login.view

import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.databinding.ActivityLoginBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.listeners.ILoginActionsListener

@ScreenScope
class LoginView : DataBindingView<ActivityLoginBinding, LoginViewModel, ILoginActionsListener>(R.layout.activity_login),
        ILoginView {

    /** Besides the bound texts, shows the header if any, fills the field's suggestions and upper-cases the passcode when asked. */
    override fun displayData(data: LoginViewModel?) {
        super.displayData(data)
        // The superclass applies the bound texts first; with no model there is nothing more to
        // set.
        if (data == null) return
        binding.headerText.text = data.headerText
        // Null and empty both hide the header; the text is assigned before this either way.
        if (data.headerText.isNullOrEmpty()) binding.headerText.setGone() else binding.headerText.setVisible()
        // A null suggestion list becomes an empty adapter instead of failing.
        binding.login.setAdapter(ArrayAdapter(viewContext, android.R.layout.simple_dropdown_item_1line, data.autocompleteData.orEmpty()))
        // The filters are replaced, not added to, so turning the flag off removes an AllCaps
        // filter set by an earlier model.
        binding.pass.filters = if (data.isPassAllCaps) arrayOf(InputFilter.AllCaps()) else arrayOf()
    }

    override fun showLoginError(error: String?) {
        binding.loginInputLayout.error = error
    }

    override fun showPassError(error: String?) {
        binding.passInputLayout.error = error
    }

    override fun showProgress() {
        binding.progress.visibility = View.VISIBLE
        binding.signInButton.isEnabled = false
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
        binding.signInButton.isEnabled = true
    }

    override fun showNoSuchUserDialog(title: String?, message: String?) {
        AlertDialogHelper.create(viewContext, title, message).setPositiveOkDismissButton().show()
    }
}
