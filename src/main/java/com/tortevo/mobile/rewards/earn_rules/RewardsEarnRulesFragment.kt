/*
 * Acts as the earn-rules screen's navigation. Each navigation method builds an Intent and hands it
 * to startActivity. Feature and location-list intents come from the injected intents factory,
 * while the location-settings screen is opened with the platform's settings action directly. A
 * fresh instance is created through newInstance.
 */
package com.tortevo.mobile.rewards.earn_rules

import android.content.Intent
import android.provider.Settings

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.rewards.earn_rules.navigation.RewardsEarnRulesNavigation
import com.tortevo.mobile.rewards.earn_rules.presenter.RewardsEarnRulesPresenter
import com.tortevo.mobile.rewards.earn_rules.view.RewardsEarnRulesView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class RewardsEarnRulesFragment : BaseFragment2<RewardsEarnRulesView, RewardsEarnRulesPresenter>(),
        RewardsEarnRulesNavigation {

    @Inject
    lateinit var tortevoIntentsFactory: ITortevoIntentsFactory

    /**
     * Dagger injection must run before any navigation method is called, because
     * tortevoIntentsFactory is lateinit.
     */
    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    companion object {
        fun newInstance() = RewardsEarnRulesFragment()
    }

    override fun goToFeature(featureType: String) {
        // The feature type is passed through unchanged, with null as the factory's second
        // argument.
        val featureIntent = tortevoIntentsFactory.featureIntent(featureType, null)
        startActivity(featureIntent)
    }

    override fun goToLocationSettings() {
        // No factory is needed here: the system location-source settings screen is reached through
        // a standard platform action.
        val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(settingsIntent)
    }

    override fun goToAvailableForEarnRuleLocationList(ruleId: String) {
        // The rule id selects which locations the factory's intent will list.
        val intent = tortevoIntentsFactory.locationsAvailableForEarnRule(ruleId)
        startActivity(intent)
    }
}
