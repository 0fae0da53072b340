/*
 * The dashboard's destinations; goToLockedFeature takes only a featureType string.
 */
package com.tortevo.mobile.dashboard3.screen.navigation

/** The screens the dashboard opens. */
interface IDashboard3Navigation {
    fun goToTermsAndConditions()

    fun goToPrivacyPolicyUpdate()

    fun goToLockedFeature(featureType: String)

    fun goToCheckIn()

    fun goToMyProfile()

    fun goToQuickActions()
}
