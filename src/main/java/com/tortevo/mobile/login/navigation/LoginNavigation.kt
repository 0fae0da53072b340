package com.tortevo.mobile.login.navigation

import android.app.Activity
import android.content.Intent
import com.tortevo.mobile.core.util.AppUtils
import com.tortevo.mobile.core.TortevoApplication

/** Opens the sign-in screen's next screens from [activity]. */
class LoginNavigation(private val activity: Activity) : ILoginNavigation {

    /** The dashboard becomes the root of a new task, so Back does not return to sign-in. */
    override fun goToDashboard() {
        activity.startActivity(TortevoApplication.getComponent().intentsFactory().dashboardIntent(false)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun goToForgotPassword(url: String) {
        AppUtils.openInCustomTab(activity, url)
    }
}
