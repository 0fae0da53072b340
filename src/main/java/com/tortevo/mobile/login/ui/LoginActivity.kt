package com.tortevo.mobile.login.ui

import android.os.Bundle
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.login.presenter.LoginPresenter
import com.tortevo.mobile.login.view.LoginView
import dagger.android.AndroidInjection

/** The classic xID and passcode sign-in screen, set up by LoginModule. */
class LoginActivity : MVPActivityBase2<LoginView, LoginPresenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName() = "Sign In"
}
