/*
 * Lets the presenter enable or disable the membership-options button.
 */
package com.tortevo.mobile.qlt_locked_features.membership_insufficient.view

interface IMembershipInsufficientView {
    fun setMembershipOptionsButtonEnabled(enabled: Boolean)
}
