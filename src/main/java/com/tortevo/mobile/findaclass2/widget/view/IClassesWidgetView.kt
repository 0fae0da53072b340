/*
 * Commands the classes widget accepts: selecting a tab and showing the lock.
 */
package com.tortevo.mobile.findaclass2.widget.view

interface IClassesWidgetView {
    fun setUpcomingTabSelected()

    fun setBookedTabSelected()

    fun showLockedState(isLocked: Boolean)
}
