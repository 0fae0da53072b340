package com.tortevo.mobile.challenges2.onboarding

/** Told the server names of the apps the user has linked, each time the list is loaded from the server. */
interface LinkedAppsListener {
    fun onAppsLinked(apps: MutableList<String>)
}
