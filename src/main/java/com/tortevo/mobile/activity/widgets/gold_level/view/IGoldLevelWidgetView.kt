/*
 * View side of the gold level widget: shows or clears its locked state.
 */
package com.tortevo.mobile.activity.widgets.gold_level.view

interface IGoldLevelWidgetView {
    fun showLockedState(isLocked: Boolean)
}
