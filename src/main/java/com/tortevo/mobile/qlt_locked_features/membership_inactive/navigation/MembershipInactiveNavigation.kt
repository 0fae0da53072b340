/*
 * Lets the presenter open an FAQ page by its url.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive.navigation

interface MembershipInactiveNavigation {
    fun goToFaq(url: String)
}
