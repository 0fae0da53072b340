/*
 * Leaves the membership-insufficient screen for the membership options.
 */
package com.tortevo.mobile.qlt_locked_features.membership_insufficient.navigation

interface MembershipInsufficientNavigation {
    fun goToMembershipOptions()
}
