package com.tortevo.mobile.challenges2.onboarding.presenter

/** The steps to show and the server names of the apps the challenge accepts. */
data class ChallengesOnboardingPresenterArgs(
    val showPrivacyPolicy: Boolean,
    val showProfilePrivacy: Boolean,
    val showConnectedApps: Boolean,
    val connectedAppsFilter: List<String>
)
