/*
 * Hosts the guest pass screen and carries out its navigation requests by starting another
 * activity, finishing itself, or handing off to AppUtils. The view and presenter types are given
 * to MVPActivityBase2. Dagger field injection in injectMVPComponents supplies
 * packageManagerExtension, which goToPlayMarket needs. Most methods build or fetch one Intent and
 * pass it to startActivity. The exceptions are goBack, which finishes the activity; goToDialApp,
 * which delegates entirely; and sendEmailToSupport, which starts nothing when it gets no intent.
 */
package com.tortevo.mobile.guest_pass.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.R
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity
import com.tortevo.mobile.core.AuthenticationBundleConfigurator
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.core.util.PackageManagerExtension
import com.tortevo.mobile.guest_pass.account_update.UpdateAccountActivity
import com.tortevo.mobile.guest_pass.main.navigation.GuestPassNavigation
import com.tortevo.mobile.guest_pass.main.presenter.GuestPassPresenter
import com.tortevo.mobile.guest_pass.main.view.GuestPassView
import com.tortevo.mobile.register.NavigationScenario

import dagger.android.AndroidInjection

import javax.inject.Inject

class GuestPassActivity : MVPActivityBase2<GuestPassView, GuestPassPresenter>(), GuestPassNavigation {

    @Inject
    lateinit var packageManagerExtension: PackageManagerExtension

    override fun injectMVPComponents() {
        // Fills the @Inject fields from the Dagger graph. This must happen before goToPlayMarket
        // reads the lateinit packageManagerExtension, or that read throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the up arrow only when the theme provides an action bar; otherwise the ?. skips
        // the call.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun goToBarcodeScreen(barcode: String, barcodeFormat: BarcodeFormat) {
        startActivity(FullScreenBarcodeActivity.createIntent(this, barcode, barcodeFormat))
    }

    override fun goBack() {
        finish()
    }

    override fun goToGooglePay(uri: String) {
        // The string is parsed as-is and opened with ACTION_VIEW, so the system picks whichever
        // app handles that URI. If none does, startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(uri)
        }
        startActivity(intent)
    }

    override fun goToPlayMarket(appPackage: String) {
        val marketOrBrowserIntent: Intent = packageManagerExtension.getMarketOrBrowserIntent(appPackage)
        startActivity(marketOrBrowserIntent)
    }

    override fun goToJoinNowScreen() {
        startActivity(FeatureIntentHelper.getIntentByFeatureTypeOrId(this, "joinNow"))
    }

    override fun goToRegistrationScreen() {
        // The scenario bundle is copied onto the register intent as extras, so the registration
        // flow can tell it was opened from the expired guest pass screen.
        val configurator = AuthenticationBundleConfigurator.newIntance().setNavigationScenario(NavigationScenario.SCENARIO_FROM_GUESTPASS_EXPIRED_SCREEN)
        val extras = configurator.bundle
        val intent = AuthenticationIntentUtils.createRegisterIntent(this, false)
        intent.putExtras(extras)
        startActivity(intent)
    }

    override fun goToUpdateAccountScreen() {
        startActivity(UpdateAccountActivity.createIntent(this))
    }

    override fun goToDialApp(phoneNumber: String) {
        AppUtils.openDialApp(this, phoneNumber)
    }

    override fun sendEmailToSupport(supportEmail: String, chainName: String, time: String, uuid: String) {
        val emailIntent = AppUtils.sendEmail(this, supportEmail,
                getString(R.string.issue_joining_S, chainName),
                getString(R.string.issue_contact_club_email_body_S_S_S,
                        chainName, time, uuid))

        // AppUtils.sendEmail may return null, and then no activity is started.
        if (emailIntent != null) {
            startActivity(emailIntent)
        }
    }

    override fun getAnalyticsScreenName(): String? = null

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, GuestPassActivity::class.java)
        }
    }

}
