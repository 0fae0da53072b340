/*
 * Shows the three outcome dialogs of the reward shipping confirmation screen, each a modal alert
 * built through AlertDialogHelper on the view's context. Each dialog's buttons route the user's
 * choice back through the actions listener, so the presenter decides what happens next.
 */
package com.tortevo.mobile.rewards.shipping_confirmation.view

import android.content.DialogInterface

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.RewardShippingConfirmationBinding
import com.tortevo.mobile.rewards.shipping_confirmation.presenter.RewardShippingConfirmationActionsListener
import com.tortevo.mobile.rewards.shipping_confirmation.viewmodel.RewardShippingConfirmationViewModel

@ScreenScope
class RewardShippingConfirmationView : DataBindingView<RewardShippingConfirmationBinding,
        RewardShippingConfirmationViewModel,
        RewardShippingConfirmationActionsListener>(R.layout.reward_shipping_confirmation),
        IRewardShippingConfirmationView {

    /**
     * Offers two ways out after a failed claim: the "try again" button has an empty handler so the
     * user stays on the form, while the other button hands control to selectAnotherReward.
     */
    override fun showFailedClaimErrorMessage() {
        AlertDialogHelper.create(viewContext, R.string.order_not_submitted)
                .setModal()
                .setNegativeButton(R.string.try_again, DialogInterface.OnClickListener { _, _ -> })
                .setPositiveButton(R.string.another_reward) { dialog, _ -> actionsListener!!.selectAnotherReward() }
                .show()
    }

    override fun showSuccessClaimMessage() {
        AlertDialogHelper.create(viewContext, R.string.order_placed)
                .setModal()
                .setPositiveButton(R.string.ok) { _, _ -> actionsListener!!.onRewardClaimFinished() }
                .show()
    }

    /**
     * Takes an already-resolved message string instead of a resource id, so the caller supplies
     * the exact validation text; OK hands control to fixInvalidFields.
     */
    override fun showInvalidFieldMessage(error : String) {
        AlertDialogHelper.create(viewContext, error)
                .setModal()
                .setPositiveButton(R.string.ok) { _, _ -> actionsListener!!.fixInvalidFields() }
                .show()
    }
}
