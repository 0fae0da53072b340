/*
 * A marker type for the consent step's view; it declares no members.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.view

interface IPrivacyPolicyView
