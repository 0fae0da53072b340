/*
 * Shows the status message from the view model and passes FAQ taps to the actions listener. Each
 * override runs the base class's version first.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive.view

import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.FragmentMembershipInactiveBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.qlt_locked_features.membership_inactive.presenter.MembershipInactiveActionsListener
import com.tortevo.mobile.qlt_locked_features.membership_inactive.viewmodel.MembershipInactiveViewModel

@ScreenScope
class MembershipInactiveView :
    DataBindingView<FragmentMembershipInactiveBinding, MembershipInactiveViewModel, MembershipInactiveActionsListener>(R.layout.fragment_membership_inactive),
    IMembershipInactiveView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // The listener is read when the tap happens. The injector sets it right after it creates
        // the view.
        binding.faq.setOnClickListener { actionsListener.onFaqClicked() }
    }

    override fun displayData(data: MembershipInactiveViewModel) {
        super.displayData(data)
        // The message is written straight into the text view from data.message.
        binding.message.text = data.message
    }
}
