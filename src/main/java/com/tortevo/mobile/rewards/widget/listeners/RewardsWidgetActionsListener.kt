/*
 * Widget taps: the rewards section, or the intro's check-feature action.
 */
package com.tortevo.mobile.rewards.widget.listeners

interface RewardsWidgetActionsListener {
    fun onRewardSectionSelected()

    fun onIntroCheckFeature()
}
