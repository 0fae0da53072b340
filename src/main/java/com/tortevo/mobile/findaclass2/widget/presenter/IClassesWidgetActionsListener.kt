/*
 * Lists the user actions the classes widget presenter handles, on top of the shared intro actions.
 */
package com.tortevo.mobile.findaclass2.widget.presenter

import com.tortevo.mobile.core.dashboard3.intro.listener.Dashboard3WidgetIntroActionsListener

interface IClassesWidgetActionsListener : Dashboard3WidgetIntroActionsListener {

    fun onSeeCanonicalContent()

    fun onSeePdfContent()

    fun onUpcomingTabSelected()

    fun onBookedTabSelected()

    fun onRetryClick()
}
