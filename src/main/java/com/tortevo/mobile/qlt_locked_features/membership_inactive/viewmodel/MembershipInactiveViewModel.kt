/*
 * Holds the message text shown on the inactive-membership screen.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive.viewmodel

data class MembershipInactiveViewModel(val message: CharSequence)
