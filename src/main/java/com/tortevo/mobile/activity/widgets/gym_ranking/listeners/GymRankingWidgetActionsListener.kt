/*
 * Receives taps on the gym ranking widget as GymRankingWidgetView's listener type.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.listeners

interface GymRankingWidgetActionsListener {
    fun onGymRankingClick()
}
