package com.tortevo.mobile.dashboard3.quick_actions.model

/** One item of the "quickActionsButton" feature: a shortcut, titled, to one of the user's features. */
data class Dashboard3QuickAction(val title: String? = null, val featureId: String? = null)
