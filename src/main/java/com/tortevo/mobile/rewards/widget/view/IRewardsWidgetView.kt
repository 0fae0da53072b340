/*
 * Widget view contract: show or hide the locked state.
 */
package com.tortevo.mobile.rewards.widget.view

interface IRewardsWidgetView {
    fun showLockedState(isLocked: Boolean)
}
