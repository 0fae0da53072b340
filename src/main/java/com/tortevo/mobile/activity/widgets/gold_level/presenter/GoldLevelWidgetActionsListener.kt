/*
 * Receives taps on the gold level widget; the module hands out the presenter here.
 */
package com.tortevo.mobile.activity.widgets.gold_level.presenter

interface GoldLevelWidgetActionsListener {
    fun onWidgetClick()
}
