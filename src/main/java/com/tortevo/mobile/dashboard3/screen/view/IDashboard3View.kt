package com.tortevo.mobile.dashboard3.screen.view

/** The dashboard: its tabs, the selected tab's widgets, the profile avatar and the notification badges. */
interface IDashboard3View {
    fun setTabSelected(position: Int)

    fun showProfile(name: String)

    fun showNotificationBadgeOnProfile()

    fun hideNotificationBadgeOnProfile()

    /** A position outside the tabs (-1: no notification tab) changes nothing. */
    fun showNotificationBadgeOnTab(position: Int)

    fun hideNotificationBadgeOnTab(position: Int)
}
