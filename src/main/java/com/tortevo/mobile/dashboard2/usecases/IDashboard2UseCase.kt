package com.tortevo.mobile.dashboard2.usecases

/** Whether the one-time "dashboard 2" interstitial is due, and marking it shown. */
interface IDashboard2UseCase {
    fun shouldShowInterstitial(): Boolean

    fun setDashboardShown()
}
