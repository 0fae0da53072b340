/*
 * A dashboard widget that has Dagger fill its dependencies and acts as its own navigation handler,
 * so the presenter's navigation requests start activities from this fragment. Where the guest pass
 * opens depends only on whether the user is a guest. Guests go to the setup screen with fixed
 * arguments. Everyone else goes to the main guest pass screen.
 */
package com.tortevo.mobile.guest_pass.widget

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.guest_pass.main.GuestPassActivity
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity
import com.tortevo.mobile.guest_pass.setup.model.SetupGuestPassActivityArguments
import com.tortevo.mobile.guest_pass.widget.navigation.IGuestPassWidgetNavigation
import com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetPresenter
import com.tortevo.mobile.guest_pass.widget.view.GuestPassWidgetView

import dagger.android.support.AndroidSupportInjection

class GuestPassWidget : DashboardWidget<GuestPassWidgetView, GuestPassWidgetPresenter>(), IGuestPassWidgetNavigation {

    companion object {
        fun newInstance(): GuestPassWidget = GuestPassWidget()
    }

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * A fixed tag that lets the dashboard identify this widget among the others.
     */
    override fun getWidgetUniqueTag(): String = "GuestPassDashboardWidget"

    /**
     * For guests, the arguments carry the text "Without DeepLink" and false, so setup starts
     * without deep-link data.
     */
    override fun goToGuestPass(isGuestUser: Boolean) =
        if (isGuestUser) startActivity(SetupGuestPassActivity.createIntent(context,
                SetupGuestPassActivityArguments("", "", "", null, "Without DeepLink", false))) else
            startActivity(GuestPassActivity.createIntent(requireContext()))
}
