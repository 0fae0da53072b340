/*
 * Reports the membership-options button tap to the presenter.
 */
package com.tortevo.mobile.qlt_locked_features.membership_insufficient.presenter

interface MembershipInsufficientActionsListener {
    fun onMembershipOptionsClicked()
}
