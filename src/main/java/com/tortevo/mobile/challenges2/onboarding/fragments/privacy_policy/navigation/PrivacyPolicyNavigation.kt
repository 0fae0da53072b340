/*
 * Lets the consent step open the full privacy policy page.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.navigation

interface PrivacyPolicyNavigation {
    fun openPrivacyPolicy()
}
