/*
 * Which onboarding steps to show, plus the connected app names to offer.
 */
package com.tortevo.mobile.challenges2.presentation.details.presenter

data class OnboardingArgs(
    val showPrivacyPolicy: Boolean,
    val showProfilePrivacy: Boolean,
    val showConnectedApps: Boolean,
    val connectedAppsFilter: List<String>
)
