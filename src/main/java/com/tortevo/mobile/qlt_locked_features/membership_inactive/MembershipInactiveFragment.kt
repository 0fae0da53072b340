/*
 * Hosts the membership-inactive screen. The injector gives this fragment to the presenter as
 * navigation. goToFaq opens the given url in the app's web view screen, titled with the FAQ
 * string.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive

import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.qlt_locked_features.membership_inactive.navigation.MembershipInactiveNavigation
import com.tortevo.mobile.qlt_locked_features.membership_inactive.presenter.MembershipInactivePresenter
import com.tortevo.mobile.qlt_locked_features.membership_inactive.view.MembershipInactiveView
import dagger.android.support.AndroidSupportInjection

/** Why the user's membership is not active, with the FAQ; serves as its own navigation. */
class MembershipInactiveFragment :
    BaseFragment2<MembershipInactiveView, MembershipInactivePresenter>(), MembershipInactiveNavigation {
    companion object {
        /**
         * Takes no arguments; the status is read from the stored membership when the screen is
         * injected.
         */
        fun newInstance() = MembershipInactiveFragment()
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToFaq(url: String) {
        startActivity(TortevoApplication.getComponent().intentsFactory().universalWebViewIntent(url, getString(R.string.faq), null))
    }
}
