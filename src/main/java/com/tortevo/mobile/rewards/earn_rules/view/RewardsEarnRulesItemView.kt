/*
 * Shows one earn rule row through data binding. After the base binding, it turns web addresses in
 * the description into links. For rules available at only a few locations, it sets the location
 * line to a "rewarded at" text whose embedded phrase is a colored, clickable span that notifies
 * the actions listener. The location view gets LinkMovementMethod at setup so that the span reacts
 * to taps.
 */
package com.tortevo.mobile.rewards.earn_rules.view

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.EarnRuleListItemBinding
import com.tortevo.mobile.rewards.earn_rules.listeners.EarnRulesItemsActionsListener
import com.tortevo.mobile.rewards.earn_rules.viewmodel.RewardsEarnRulesItemViewModel

class RewardsEarnRulesItemView
    : DataBindingView<EarnRuleListItemBinding, RewardsEarnRulesItemViewModel, EarnRulesItemsActionsListener>(R.layout.earn_rule_list_item) {


    override fun initViewComponents(rootView: View?){
        super.initViewComponents(rootView)
        // Without a movement method, a TextView ignores taps on clickable spans, so the onClick in
        // updateAvailableAtText would never fire.
        binding.location.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun displayData(data: RewardsEarnRulesItemViewModel) {
        super.displayData(data)
        Linkify.addLinks(binding.description, Linkify.WEB_URLS)
        updateAvailableAtText(data.availableInFewLocations)
    }

    private fun updateAvailableAtText(availableForFewLocation: Boolean) {
        // When the flag is false, the location text is not touched, so it keeps whatever the
        // binding or an earlier item left there.
        if (availableForFewLocation) {
            binding.location.text = viewContext.spannableString(R.string.rewarded_at_S) {
                stringPart(R.string.rewards_type_club_description_these_locations) {
                    colorRes(R.color.dark_gray_2)
                    onClick {
                        actionsListener.onAvailableLocationsForClaimRewardClicked()
                    }
                }
            }
        }
    }
}
