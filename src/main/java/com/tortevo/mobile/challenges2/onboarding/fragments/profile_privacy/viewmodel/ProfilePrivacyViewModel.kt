/*
 * Immutable snapshot of the privacy screen's text, choice, nickname, field visibility and
 * continue-button state.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.viewmodel

data class ProfilePrivacyViewModel(
    val privacyDescriptionText: String,
    val isProfilePublic: Boolean,
    val nickname: String?,
    val isNicknameVisible: Boolean,
    val isContinueButtonEnabled: Boolean
)
