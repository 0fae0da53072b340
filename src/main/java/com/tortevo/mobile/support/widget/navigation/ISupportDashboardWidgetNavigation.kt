package com.tortevo.mobile.support.widget.navigation

/** Where the support widget leads: the support screen, or the club's chat page. */
interface ISupportDashboardWidgetNavigation {
    fun goToRequestSupport()

    fun goToChat(chatUrl: String)
}
