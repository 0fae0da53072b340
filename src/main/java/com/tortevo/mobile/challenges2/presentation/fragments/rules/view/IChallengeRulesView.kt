/*
 * What the rules presenter drives: the connected-apps loading state and the additional-info
 * section's state.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.view

interface IChallengeRulesView {
    fun showConnectedAppsLoading(loading: Boolean)
    fun expandAdditionalInfo()
    fun collapseAdditionalInfo()
}
