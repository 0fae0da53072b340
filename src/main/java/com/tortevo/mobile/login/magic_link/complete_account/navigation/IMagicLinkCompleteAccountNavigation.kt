/*
 * Where the complete-account screen goes next: FAQ, in-app tour, dashboard.
 */
package com.tortevo.mobile.login.magic_link.complete_account.navigation

interface IMagicLinkCompleteAccountNavigation {
    fun goToFAQ(faqUrl: String)

    fun goToInAppTour()

    fun goToDashboard(isFirstLogin: Boolean)
}
