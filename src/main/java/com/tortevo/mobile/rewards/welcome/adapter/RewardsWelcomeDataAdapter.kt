/*
 * Builds the welcome screen's view model from the description and terms the presenter loads, and
 * adds three icon rows taken from resources. Each time the presenter sets data on the adapter,
 * getViewModel maps those arguments to drawables and strings. The brand config chooses the row set
 * and also decides whether a missing description falls back to a default.
 */
package com.tortevo.mobile.rewards.welcome.adapter

import android.content.Context

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.welcome.view.RewardsWelcomeView
import com.tortevo.mobile.rewards.welcome.viewmodel.RewardsWelcomeViewModel

@ScreenScope
class RewardsWelcomeDataAdapter(
        view: RewardsWelcomeView,
        private val context: Context,
        private val brandConfig: IBrandConfig
) : Adapter<RewardsWelcomeDataAdapterArguments, RewardsWelcomeViewModel>(view) {

    /**
     * Example: a null description on a non-Qualitrain brand gives the default welcome string,
     * while on Qualitrain it stays null. Empty or null terms hide the terms link, and any
     * non-empty value shows it.
     */
    override fun getViewModel(data: RewardsWelcomeDataAdapterArguments): RewardsWelcomeViewModel {
        // Destructuring reads exactly three rows, so getRowsData must keep returning at least
        // three pairs or this throws.
        val (first, second, third) = getRowsData()

        // with(context) lets getString and getDrawable resolve against the injected context.
        return with(context) {
            RewardsWelcomeViewModel(
                    description = if (data.description.isNullOrEmpty() && !brandConfig.isQualitrain) getString(R.string.rewards_welcome_description) else data.description,
                    isTermsAndConditionsVisible = data.termsAndConditions.isNullOrEmpty().not(),
                    rowImageFirst = getDrawable(first.first),
                    rowDescriptionFirst = getString(first.second),
                    rowImageSecond = getDrawable(second.first),
                    rowDescriptionSecond = getString(second.second),
                    rowImageThird = getDrawable(third.first),
                    rowDescriptionThird = getString(third.second)
            )
        }
    }

    /**
     * Each pair holds a drawable id and then a string id, listed in the order the rows appear on
     * screen.
     */
    private fun getRowsData(): List<Pair<Int, Int>> {
        // Qualitrain brands get their own point-based rows, and every other brand gets the
        // workout, challenge and reward rows.
        return if (brandConfig.isQualitrain) {
            listOf(
                    R.drawable.ic_star to R.string.qlt_gather_points_for_being_fit_and_healthy,
                    R.drawable.ic_goal to R.string.qlt_exchange_points_for_available_rewards,
                    R.drawable.ic_prize to R.string.qlt_rules_and_list_of_rewards_available_inside_feature
            )
        } else {
            listOf(
                    R.drawable.ic_rewards_goal to R.string.track_workouts,
                    R.drawable.ic_challenge to R.string.participate_in_challenges,
                    R.drawable.ic_rewards to R.string.claim_your_reward
            )
        }
    }



}
