/*
 * View side of the gym ranking widget: shows or clears its lock mark.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.view

interface IGymRankingWidgetView {
    fun showLockedState(isLocked: Boolean)
}
