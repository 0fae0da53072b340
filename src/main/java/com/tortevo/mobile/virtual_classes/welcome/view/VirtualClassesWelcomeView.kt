/*
 * Builds the welcome screen from the data-bound layout. It fills the agreement text with a styled
 * string whose terms and privacy parts forward taps to the actions listener. It also swaps between
 * the progress indicator and the welcome content when the presenter asks. Every method casts
 * binding to the generated welcome binding.
 */
package com.tortevo.mobile.virtual_classes.welcome.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.animatedHide
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.databinding.ActivityVirtualClassesWelcomeBinding
import com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener

@ScreenScope
class VirtualClassesWelcomeView : DataBindingView<ViewDataBinding, Any, Any>(R.layout.activity_virtual_classes_welcome),
        IVirtualClassesWelcomeView {

    override fun initViewComponents(context: Context?, parent: ViewGroup?, attachToRoot: Boolean) {
        super.initViewComponents(context, parent, attachToRoot)
        (binding as ActivityVirtualClassesWelcomeBinding)
                .agreeWithTermsText
                .apply {
                    // Three parts are passed in order; only the terms of use and privacy policy
                    // parts get a click handler and the branding color, while the get started part
                    // stays plain.
                    text = viewContext.spannableString(R.string.by_clicking_S_you_agree_to_S_and_S) {
                        // Computed once per build and shared by both clickable parts.
                        val dynamicBranding = BrandingColorFactory.getMainDynamicColor(viewContext)
                        stringPart(R.string.get_started)
                        stringPart(R.string.terms_of_use) {
                            // Assumes actionsListener implements IVirtualClassesActionsListener;
                            // any other type makes the cast throw when the span is tapped.
                            onClick {
                                (actionsListener as IVirtualClassesActionsListener).onTermsOfUseClicked()
                            }
                            color(dynamicBranding)
                        }
                        stringPart(R.string.privacy_policy) {
                            onClick {
                                (actionsListener as IVirtualClassesActionsListener).onPrivacyPolicyClicked()
                            }
                            color(dynamicBranding)
                        }
                    }
                    // Without a LinkMovementMethod the TextView does not deliver taps to the
                    // clickable spans.
                    movementMethod = LinkMovementMethod()
                }
    }

    override fun showProgressView() {
        (binding as ActivityVirtualClassesWelcomeBinding).apply {
            // Progress and welcome content are toggled in opposite directions so only one is
            // visible; hideProgressView reverses this.
            progress.animatedShow()
            welcomeLayout.animatedHide()
        }
    }

    override fun hideProgressView() {
        (binding as ActivityVirtualClassesWelcomeBinding).apply {
            progress.animatedHide()
            welcomeLayout.animatedShow()
        }
    }
}
