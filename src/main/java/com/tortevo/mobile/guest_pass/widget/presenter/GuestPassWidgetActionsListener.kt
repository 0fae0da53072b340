/*
 * Receives the guest pass widget's tap; GuestPassWidgetPresenter implements it.
 */
package com.tortevo.mobile.guest_pass.widget.presenter

interface GuestPassWidgetActionsListener {
    fun onWidgetClick()
}
