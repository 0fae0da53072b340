package com.tortevo.mobile.login.ui

import android.os.Bundle
import android.widget.EditText
import com.tortevo.mobile.R
import com.tortevo.mobile.core.AuthenticationBundleConfigurator
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.login.presenter.LoginPresenter
import com.tortevo.mobile.login.view.LoginView
import dagger.android.AndroidInjection

/** The sign-in screen, set up by LoginModule (or the brand's standardized sign-in); the login a sign-up hands on fills its field. */
class LoginActivity : MVPActivityBase2<LoginView, LoginPresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        if (savedInstanceState == null) {
            intent.getStringExtra(AuthenticationBundleConfigurator.EXTRA_PREFILLED_LOGIN)?.let { findViewById<EditText>(R.id.login)!!.setText(it) }
        }
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName() = "Sign In"
}
