/*
 * Lets the presenter say that the upgrade to member failed, naming the app.
 */
package com.tortevo.mobile.guest_mode.ui.view

interface ILockedFeaturesView {
    fun showUpdateToMemberFailMsg(appName: String)
}
