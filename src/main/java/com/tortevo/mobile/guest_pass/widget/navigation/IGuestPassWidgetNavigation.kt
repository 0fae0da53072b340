/*
 * Opens the guest pass area, told whether the user is a guest.
 */
package com.tortevo.mobile.guest_pass.widget.navigation

interface IGuestPassWidgetNavigation {
    fun goToGuestPass(isGuestUser: Boolean)
}
