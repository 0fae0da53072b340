/*
 * User actions of the consent step: reading the policy, or consenting.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter

interface PrivacyPolicyActionsListener {
    fun onPrivacyPolicyLinkClicked()

    fun onConsentGranted()
}
