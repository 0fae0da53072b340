package com.tortevo.mobile.connected_apps.list

/** Records the name of the screen the user sees. */
fun interface IScreenTracker {
    fun trackScreen(screenName: String)
}
