/*
 * Data-binding view for the privacy screen. It makes the keyboard's Done key on the nickname field
 * behave like the continue button, but only while that button is enabled, and then hides the
 * keyboard. It sets or clears the duplicate-nickname error on the nickname container.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.view

import android.view.View
import android.view.inputmethod.EditorInfo

import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.presenter.ProfilePrivacyActionsListener
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.viewmodel.ProfilePrivacyViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.KeyboardUtils
import com.tortevo.mobile.databinding.FragmentProfilePrivacyBinding
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ProfilePrivacyView : DataBindingView<FragmentProfilePrivacyBinding, ProfilePrivacyViewModel, ProfilePrivacyActionsListener>(R.layout.fragment_profile_privacy), IProfilePrivacyView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        binding.run {
            nickname.imeOptions = EditorInfo.IME_ACTION_DONE
            nickname.setOnEditorActionListener { v, actionId, _ ->
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    false
                } else {
                    // Checking the button state stops Done from submitting a choice that the
                    // button itself would not allow.
                    if (continueBtn.isEnabled) {
                        actionsListener?.onContinueSelected()
                    }
                    KeyboardUtils.hideSoftInput(v)
                    // True marks the Done action as consumed.
                    true
                }
            }
        }
    }

    override fun showNicknameDuplicateError() {
        binding.nicknameContainer.error = viewContext.getString(R.string.error_username_already_exists)
    }

    override fun hideNicknameDuplicateError() {
        binding.nicknameContainer.error = null
    }
}
