package com.tortevo.mobile.dashboard3.quick_actions.navigation

interface IDashboard3QuickActionsNavigation {
    /** Opens the user's feature with that id (its locked screen when locked). */
    fun goToFeature(featureId: String)

    /** The quick actions are locked: opens the lock screen of the quick-actions feature. */
    fun goToLockedFeature(featureId: String)
}
