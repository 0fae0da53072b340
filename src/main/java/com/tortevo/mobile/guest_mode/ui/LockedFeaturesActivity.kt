package com.tortevo.mobile.guest_mode.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.guest_mode.ui.navigation.ILockedFeaturesNavigation
import com.tortevo.mobile.guest_mode.ui.presenters.LockedFeaturesPresenter
import com.tortevo.mobile.guest_mode.ui.view.LockedFeaturesView
import com.tortevo.mobile.guest_pass.account_update.UpdateAccountActivity
import dagger.android.AndroidInjection

/** Tells a guest or prospect why features are locked and how to unlock them; set up by LockedFeaturesModule. */
class LockedFeaturesActivity : MVPActivityBase2<LockedFeaturesView, LockedFeaturesPresenter>(), ILockedFeaturesNavigation {

    lateinit var featuresRepository: IFeaturesRepository

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    // The view sets its buttons' clicks from its listener, so it gets the presenter once its layout exists.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewMVP.setActionsListener(presenter)
    }

    override fun getAnalyticsScreenName() = "Locked Features"

    override fun close() = finish()

    // No "joinNow" feature configured: nothing to open.
    override fun goToJoinNow() {
        FeatureIntentHelper.getIntentByFeatureTypeOrId(this, JOIN_NOW)?.let(::startActivity)
    }

    override fun goToCreateAccount() = startActivity(AuthenticationIntentUtils.createRegisterIntent(this, true))

    override fun goToLogIn() = startActivity(AuthenticationIntentUtils.createLoginIntent(this))

    override fun goToUpdateAccount() = startActivity(UpdateAccountActivity.createIntent(this))

    override fun goToWebViewSignUp(signUpUrl: String) = AppUtils.openInBrowser(this, signUpUrl)

    companion object {
        private const val JOIN_NOW = "joinNow"

        fun createIntent(context: Context): Intent = Intent(context, LockedFeaturesActivity::class.java)
    }
}
