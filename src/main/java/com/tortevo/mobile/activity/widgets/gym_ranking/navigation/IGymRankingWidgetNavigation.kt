/*
 * Where a gym ranking tap leads; ActivityDashboardWidget sends it to the activity home.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.navigation

interface IGymRankingWidgetNavigation {
    fun goToGymRanking()
}
