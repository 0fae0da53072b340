package com.tortevo.mobile.advanced_workouts.landing.listeners

/** A tap on a quick action: its deeplink ("scheme:code") and its type ("manual", "xcapture", "exercise"). */
interface IAdvancedQuickActionsAdapterActionsListener {
    fun onQuickActionSelected(code: String?, type: String)
}
