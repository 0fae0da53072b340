/*
 * Hosts the insufficient-membership screen and also acts as its navigation. Dependencies are
 * injected through Android support injection, and the presenter reaches the membership options
 * through the navigation interface this fragment implements.
 */
package com.tortevo.mobile.qlt_locked_features.membership_insufficient

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.navigation.MembershipInsufficientNavigation
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.presenter.MembershipInsufficientPresenter
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.view.MembershipInsufficientView
import com.tortevo.mobile.qlt_membership.QltMembershipWebViewActivity

import dagger.android.support.AndroidSupportInjection

class MembershipInsufficientFragment :
    BaseFragment2<MembershipInsufficientView, MembershipInsufficientPresenter>(),
    MembershipInsufficientNavigation {
    companion object {
        fun newInstance() = MembershipInsufficientFragment()
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * After the membership web view is launched, the host activity is finished, so going back does
     * not return to this screen.
     */
    override fun goToMembershipOptions() {
        val context = requireContext()
        startActivity(QltMembershipWebViewActivity.createIntent(context))
        requireActivity().finish()
    }
}
