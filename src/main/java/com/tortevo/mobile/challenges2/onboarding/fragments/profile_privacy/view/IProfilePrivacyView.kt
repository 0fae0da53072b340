/*
 * Lets the presenter show or clear the error for a nickname already taken.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.view

interface IProfilePrivacyView {
    fun showNicknameDuplicateError()

    fun hideNicknameDuplicateError()
}
