/*
 * Hosts the virtual classes welcome screen and carries out its navigation requests. The base class
 * pairs the view with the presenter, and `injectMVPComponents` fills in the dependencies through
 * Dagger. Opening the landing page replaces this screen. The privacy and terms links open their
 * URLs in a custom tab.
 */
package com.tortevo.mobile.virtual_classes.welcome

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingActivity
import com.tortevo.mobile.virtual_classes.welcome.navigation.IVirtualClassesNavigation
import com.tortevo.mobile.virtual_classes.welcome.presenter.VirtualClassesWelcomePresenter
import com.tortevo.mobile.virtual_classes.welcome.view.VirtualClassesWelcomeView

import dagger.android.AndroidInjection

class VirtualClassesWelcomeActivity : MVPActivityBase2<VirtualClassesWelcomeView, VirtualClassesWelcomePresenter>(), IVirtualClassesNavigation {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, VirtualClassesWelcomeActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        // The status bar takes the dynamic branding action bar color, and the navigation bar stays
        // white.
        setSystemBarsColors(statusBarColor = BrandingColorFactory.getActionBarBackgroundDynamicColor(this), navigationBarColor = Color.WHITE)
    }

    override fun injectMVPComponents() {
        // Fills this activity's injected fields from its Dagger component.
        AndroidInjection.inject(this)
    }

    override fun goToLandingPage() {
        val intent = VirtualClassesLandingActivity.createIntent(this)
        // `FLAG_ACTIVITY_CLEAR_TOP` together with `finish()` removes this welcome screen, so Back
        // from the landing page does not come back to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun goToPrivacyPolicy(privacyUrl: String) {
        AppUtils.openInCustomTab(this, privacyUrl)
    }

    override fun goToTermsOfUse(termsUrl : String) {
        AppUtils.openInCustomTab(this, termsUrl)
    }

    /**
     * The screen name reported to analytics.
     */
    override fun getAnalyticsScreenName() = "Virtual Classes Welcome For Eligible Users"
}
