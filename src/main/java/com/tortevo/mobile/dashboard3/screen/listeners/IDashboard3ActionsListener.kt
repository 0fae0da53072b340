package com.tortevo.mobile.dashboard3.screen.listeners

/** What the user does on the dashboard. */
interface IDashboard3ActionsListener {
    fun onCheckInSelected()

    fun onAvatarSelected()

    fun onTabSelected(tabPosition: Int)

    fun onQuickActionsSelected()
}
