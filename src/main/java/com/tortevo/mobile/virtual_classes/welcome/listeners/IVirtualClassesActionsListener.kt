/*
 * The welcome screen's user actions: the check button, the notifications box and the legal links.
 */
package com.tortevo.mobile.virtual_classes.welcome.listeners

interface IVirtualClassesActionsListener {
    fun onCheckButtonClicked()

    fun onReceiveEmailNotificationsChecked(isChecked: Boolean)

    fun onPrivacyPolicyClicked()

    fun onTermsOfUseClicked()
}
