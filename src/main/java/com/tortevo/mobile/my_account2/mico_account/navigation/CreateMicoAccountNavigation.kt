/*
 * Opens the help pages and account screens reached from account creation. Each method builds an
 * intent through the injected factory and starts it from the held activity. The four help pages go
 * through universalWebViewIntent with a fixed address, a title from string resources and a null
 * third argument. The two account exits start the next screen and then finish this one, so
 * starting always comes before finishing.
 */
package com.tortevo.mobile.my_account2.mico_account.navigation

import android.app.Activity

import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.R

@ScreenScope
class CreateMicoAccountNavigation(private val activity: Activity, private val intentsFactory: ITortevoIntentsFactory) : ICreateMicoAccountNavigation {

    override fun goToPrivacyPolicy() {
        // The shown title comes from string resources and so follows the device language, but the
        // page address is fixed and does not change with it.
        activity.startActivity(intentsFactory.universalWebViewIntent(
                "https://help.provider.example/help/mico_help/site_footer/en-privacy_policy.html",
                activity.getString(R.string.privacy_policy), null))
    }

    override fun goToTermsAndConditions() {
        activity.startActivity(intentsFactory.universalWebViewIntent(
                "https://help.provider.example/help/mico_help/site_footer/en-terms_and_conditions.html",
                activity.getString(R.string.terms_and_conditions), null))
    }

    /**
     * The forgot-password and forgot-username pages share one members-portal address and differ
     * only in the fragment after the # sign.
     */
    override fun goToForgotPassword() {
        activity.startActivity(intentsFactory.universalWebViewIntent(
                "https://www.members-portal.example/portal/members#forgotpassword",
                activity.getString(R.string.forgot_password_without_question_mark), null))
    }

    override fun goToForgotUsername() {
        activity.startActivity(intentsFactory.universalWebViewIntent(
                "https://www.members-portal.example/portal/members#forgotusername",
                activity.getString(R.string.forgot_username), null))
    }

    /**
     * finish() removes this screen from the back stack, so Back from the account screen does not
     * return to account creation. Without a screen for the feature, only this screen closes.
     */
    override fun goToMyAccountWebView() {
        intentsFactory.featureIntent("myAccount", null)?.let { activity.startActivity(it) }
        activity.finish()
    }

    override fun goToMyAccountLinking() {
        // The result goes straight to startActivity with no null check, unlike
        // goToMyAccountWebView, so abcLinkingIntent returns a non-null Intent. finish() then drops
        // this screen from the back stack, as in the method above.
        activity.startActivity(intentsFactory.abcLinkingIntent("abc", "abc", "myProfile"))
        activity.finish()
    }
}
