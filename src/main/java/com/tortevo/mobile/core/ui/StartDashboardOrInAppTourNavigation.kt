package com.tortevo.mobile.core.ui

/** A screen that goes on to the dashboard, or to the in-app tour when it is due. */
interface StartDashboardOrInAppTourNavigation {
    fun startDashboardOrInAppTourIfAppropriate()
}
