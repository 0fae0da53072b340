/*
 * User actions of the profile privacy step: the publicity switch, nickname edits, and continue.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.presenter

interface ProfilePrivacyActionsListener {
    fun onProfilePublicityChanged(isPublic: Boolean)

    fun onNicknameChanged(value: String)

    fun onContinueSelected()
}
