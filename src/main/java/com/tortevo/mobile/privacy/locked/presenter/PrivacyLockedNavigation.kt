package com.tortevo.mobile.privacy.locked.presenter

interface PrivacyLockedNavigation {
    fun openPrivacyPolicy()

    /** Opens the feature the consent was asked for, in place of this screen. */
    fun goToFeature()
}
