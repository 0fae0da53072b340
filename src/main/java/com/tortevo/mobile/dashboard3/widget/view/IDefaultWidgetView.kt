/*
 * Toggles a widget's lock view; BaseDefaultWidgetView implements it.
 */
package com.tortevo.mobile.dashboard3.widget.view

interface IDefaultWidgetView {
    fun showLockedState(isLocked: Boolean)
}
