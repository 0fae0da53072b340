/*
 * Builds the label of the consent checkbox from the allow-using-my-data string. Its privacy-policy
 * part is drawn in the main branding colour and made clickable, and a click calls the actions
 * listener's link handler. This runs in initViewComponents after the base setup, with the link
 * text and its click routing to the presenter.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.view

import android.text.method.LinkMovementMethod
import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter.PrivacyPolicyActionsListener
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.databinding.FragmentPrivacyPolicyBinding
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class PrivacyPolicyView : DataBindingView<FragmentPrivacyPolicyBinding, Any, PrivacyPolicyActionsListener>(R.layout.fragment_privacy_policy), IPrivacyPolicyView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)

        val text = viewContext.spannableString(R.string.allow_using_my_data_s) {
            stringPart(R.string.privacy_policy) {
                color(BrandingColorFactory.getMainDynamicColor(viewContext))

                // The click is forwarded to the listener rather than handled here, so navigation
                // stays in the presenter.
                onClick {
                    (actionsListener as PrivacyPolicyActionsListener).onPrivacyPolicyLinkClicked()
                }
            }
        }
        (binding as FragmentPrivacyPolicyBinding).privacyCb.apply {
            this.text = text
            // Without LinkMovementMethod the TextView does not send touches to the clickable span,
            // and onClick would never fire.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
