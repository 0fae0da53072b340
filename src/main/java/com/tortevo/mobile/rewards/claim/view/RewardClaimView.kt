/*
 * Shows the reward claim screen through data binding and adds what the layout doesn't bind: a
 * tappable "these locations" link when a reward is limited to some locations, and the two claim
 * error dialogs. Taps on the link and on the dialog button go to the actions listener and are not
 * handled here. initViewComponents must run before any text is shown, because it is what makes the
 * link respond to taps.
 */
package com.tortevo.mobile.rewards.claim.view

import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.claim.presenter.RewardClaimActionsListener
import com.tortevo.mobile.rewards.claim.viewmodel.RewardClaimViewModel
import com.tortevo.mobile.rewards.databinding.RewardClaimBinding

@ScreenScope
class RewardClaimView : DataBindingView<RewardClaimBinding, RewardClaimViewModel, RewardClaimActionsListener>(R.layout.reward_claim),
    IRewardClaimView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // A TextView passes taps on to clickable spans only when it has a link movement method, so
        // the onClick part built in updateAvailableAtText depends on this line.
        binding.rewardItemType.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun displayData(data: RewardClaimViewModel) {
        super.displayData(data)
        // Runs on every displayData after the base binding, so the line's text and visibility
        // always follow the current model.
        updateAvailableAtText(data.availableForFewLocation)
    }

    private fun updateAvailableAtText(availableForFewLocation: Boolean) {
        val showLocation: TextView = binding.rewardItemType
        if (availableForFewLocation) {
            // The limited-locations sentence gets one styled part, coloured dark gray and
            // clickable, which asks the listener to show where the reward can be claimed.
            val locationText = viewContext.spannableString(R.string.rewards_type_club_description_with_limited_locations_S) {
                stringPart(R.string.rewards_type_club_description_these_locations) {
                    colorRes(R.color.dark_gray_2)
                    onClick { actionsListener.onAvailableLocationsForClaimRewardClicked() }
                }
            }
            showLocation.text = locationText
            showLocation.setVisible()
        } else {
            // Gone rather than invisible, so the layout keeps no empty space when the reward has
            // no location limit.
            showLocation.setGone()
        }
    }

    override fun showClaimLimitErrorDialog() {
        // A modal dialog whose OK button reports onClaimError to the listener. The general error
        // below only dismisses and sends no callback.
        AlertDialogHelper.create(viewContext, R.string.reward_claim_limit_error_msg)
                .setPositiveOkButton(DialogInterface.OnClickListener { _, _ -> actionsListener.onClaimError()})
                .setModal().show()
    }

    override fun showGeneralClaimError() {
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext, R.string.error_reward_not_claimed)
    }
}
