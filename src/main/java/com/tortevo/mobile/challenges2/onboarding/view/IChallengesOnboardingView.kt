/*
 * A marker type for the onboarding activity's view; it declares no members.
 */
package com.tortevo.mobile.challenges2.onboarding.view

interface IChallengesOnboardingView
