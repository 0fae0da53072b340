package com.tortevo.mobile.my_account2.my_membership.view

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R
import com.tortevo.mobile.my_account2.databinding.ViewMembershipAgreementBinding
import com.tortevo.mobile.my_account2.membership_agreement.viewmodel.MembershipArgeementViewModel
import com.tortevo.mobile.my_account2.my_membership.listeners.IMembershipAgreementActionsListener

/** Ten read-only fields filled from the view model. */
@ScreenScope
class MembershipAgreementView : DataBindingView<ViewMembershipAgreementBinding, MembershipArgeementViewModel,
        IMembershipAgreementActionsListener>(R.layout.view_membership_agreement), IMembershipAgreementView {

    /** The fields are read-only: their key listener goes after binding, since setting the input type brings one back. */
    override fun displayData(data: MembershipArgeementViewModel) {
        super.displayData(data)
        with(binding) {
            listOf(agreementBegan, downPayment, agreementNumber, agreementType, autoRenew, membershipStatus,
                    membershipType, memberSince, homeClubName, homeClubAddress).forEach { it.entry.keyListener = null }
        }
    }
}
