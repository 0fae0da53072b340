/*
 * Builds the complete-account screen's view model from the arguments that the presenter passes to
 * setData. The description is formatted with the email, and the email field is filled in but never
 * editable. The two password fields are masked and refilled with the text held by the presenter.
 * isPasswordEditable alone decides whether both password fields can be edited, so they lock and
 * unlock together.
 */
package com.tortevo.mobile.login.magic_link.complete_account.adapter

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.magic_link.complete_account.view.MagicLinkCompleteAccountView
import com.tortevo.mobile.login.magic_link.complete_account.viewmodel.MagicLinkCompleteAccountViewModel
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

@ScreenScope
class MagicLinkCompleteAccountAdapter(
    view: MagicLinkCompleteAccountView,
    private val context: Context
) : Adapter<MagicLinkCompleteAccountAdapterArguments, MagicLinkCompleteAccountViewModel>(view) {

    override fun getViewModel(data: MagicLinkCompleteAccountAdapterArguments): MagicLinkCompleteAccountViewModel {

        // The email is the format argument of the description string resource.
        val description: String = context.getString(
            R.string.complete_account_description_S,
            data.email
        )

        // The field is disabled, so the address given in the arguments cannot be changed on this
        // screen.
        val email = InputFieldViewModel(
            hint = context.getString(R.string.text_field_hint_email),
            defaultText = data.email,
            enabled = false
        )

        // The input type combines the text class, the password variation and the no-suggestions
        // flag, and the transformation masks typed characters; defaultText puts back text already
        // typed when the model is rebuilt.
        val password = InputFieldViewModel(
            hint = context.getString(R.string.password),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
            defaultText = data.password,
            transformation = PasswordTransformationMethod.getInstance(),
            enabled = data.isPasswordEditable
        )

        // Uses the same setup as the password field, but is filled from confirgmPassword.
        val confirmPassword = InputFieldViewModel(
            hint = context.getString(R.string.confirm_password),
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS,
            defaultText = data.confirgmPassword,
            transformation = PasswordTransformationMethod.getInstance(),
            enabled = data.isPasswordEditable
        )

        return MagicLinkCompleteAccountViewModel(
            description,
            email,
            password,
            confirmPassword
        )
    }
}
