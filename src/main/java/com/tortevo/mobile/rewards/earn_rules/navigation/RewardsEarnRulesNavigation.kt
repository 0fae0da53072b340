/*
 * Where the points tab can lead: a feature, settings, or locations.
 */
package com.tortevo.mobile.rewards.earn_rules.navigation

interface RewardsEarnRulesNavigation {
    fun goToFeature(featureType: String)

    fun goToLocationSettings()

    fun goToAvailableForEarnRuleLocationList(ruleId: String)
}
