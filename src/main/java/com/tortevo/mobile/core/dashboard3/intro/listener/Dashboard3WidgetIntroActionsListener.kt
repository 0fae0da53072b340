package com.tortevo.mobile.core.dashboard3.intro.listener

/** The intro card's button: the user goes on to try the widget's feature. */
interface Dashboard3WidgetIntroActionsListener {
    fun onIntroCheckFeature()
}
