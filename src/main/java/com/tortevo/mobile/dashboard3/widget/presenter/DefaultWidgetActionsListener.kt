/*
 * The single callback a default widget's view sends when selected.
 */
package com.tortevo.mobile.dashboard3.widget.presenter

interface DefaultWidgetActionsListener {
    fun onWidgetSelected()
}
