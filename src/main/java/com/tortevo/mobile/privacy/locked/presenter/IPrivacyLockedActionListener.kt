/*
 * Taps the consent view passes to its presenter.
 */
package com.tortevo.mobile.privacy.locked.presenter

interface IPrivacyLockedActionListener {
    fun openPrivacyPolicy()

    fun openMirrorPrivacyDetails()

    fun openPrivacySettings()

    fun onAcceptClicked()
}
