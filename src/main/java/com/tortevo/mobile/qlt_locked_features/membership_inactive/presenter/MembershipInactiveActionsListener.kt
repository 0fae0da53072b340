/*
 * The FAQ tap the view passes to its presenter.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive.presenter

interface MembershipInactiveActionsListener {
    fun onFaqClicked()
}
