/*
 * Lets the membership-insufficient screen turn its membership options button on or off through the
 * data-bound layout.
 */
package com.tortevo.mobile.qlt_locked_features.membership_insufficient.view

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.FragmentMembershipInsufficientBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.presenter.MembershipInsufficientActionsListener

@ScreenScope
class MembershipInsufficientView : DataBindingView<FragmentMembershipInsufficientBinding, Any, MembershipInsufficientActionsListener>(R.layout.fragment_membership_insufficient),
    IMembershipInsufficientView {
    /**
     * Reads the button from the binding, so the binding must already exist and be a
     * FragmentMembershipInsufficientBinding when this runs.
     */
    override fun setMembershipOptionsButtonEnabled(enabled: Boolean) {
        (binding as FragmentMembershipInsufficientBinding).membershipOptionsBtn.isEnabled = enabled
    }
}
