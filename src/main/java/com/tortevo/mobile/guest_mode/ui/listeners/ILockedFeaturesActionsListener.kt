/*
 * Taps on the locked-features screen: join, log in, create account, update account.
 */
package com.tortevo.mobile.guest_mode.ui.listeners

interface ILockedFeaturesActionsListener {
    fun onJoinNowClicked()

    fun onLogInClicked()

    fun onAbcUpdateAccount()

    fun onCreateAccountClicked()

    fun onClubReadyUpdateAccount()
}
