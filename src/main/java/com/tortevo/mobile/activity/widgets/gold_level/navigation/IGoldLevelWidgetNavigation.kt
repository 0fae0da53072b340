/*
 * Navigation the gold level widget asks for; GoldLevelWidget opens the activity home.
 */
package com.tortevo.mobile.activity.widgets.gold_level.navigation

interface IGoldLevelWidgetNavigation {
    fun openHealthRecommendations()
}
