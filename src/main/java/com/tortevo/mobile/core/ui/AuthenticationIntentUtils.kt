package com.tortevo.mobile.core.ui

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.login.ui.LoginActivity

/** Intents for the sign-in and sign-up screens. */
object AuthenticationIntentUtils {
    // Named by class until the sign-up screen (register.ui.RegisterActivity) is built.
    private const val REGISTER_ACTIVITY = "com.tortevo.mobile.register.ui.RegisterActivity"
    const val EXTRA_FROM_GUEST_MODE = "from_guest_mode"

    @JvmStatic
    fun createLoginIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)

    @JvmStatic
    fun createRegisterIntent(context: Context, fromGuestMode: Boolean?): Intent =
        Intent().setClassName(context, REGISTER_ACTIVITY).putExtra(EXTRA_FROM_GUEST_MODE, fromGuestMode == true)
}
