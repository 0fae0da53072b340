/*
 * Data-bound view of the redeem screen, inflated from reward_redeem, which also serves as its
 * progress indicator. Dialog buttons report back through actionsListener: the confirmation dialog
 * maps its buttons to onRedeemAccepted and onRedeemCanceled, and the redeemed dialog calls finish
 * on OK. The copy confirmation is a toast rather than a dialog.
 */
package com.tortevo.mobile.rewards.redeem.view

import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.RewardRedeemBinding
import com.tortevo.mobile.rewards.redeem.presenter.RewardRedeemActionsListener
import com.tortevo.mobile.rewards.redeem.viewmodel.RewardRedeemViewModel

@ScreenScope
class RewardRedeemView(private val toaster: IToaster) :
        DataBindingView<RewardRedeemBinding, RewardRedeemViewModel, RewardRedeemActionsListener>(R.layout.reward_redeem),
        IRewardRedeemView, Progressing {

    /**
     * Neither button acts on its own; the presenter decides what follows each answer.
     */
    override fun showRedeemConfirmationDialog() {
        AlertDialogHelper.create(viewContext, R.string.are_you_sure, R.string.mark_as_redeemed_message_text)
                .setPositiveButton(R.string.mark_as_redeemed) { _, _ -> actionsListener.onRedeemAccepted() }
                .setNegativeButton(R.string.button_cancel) { _, _ -> actionsListener.onRedeemCanceled() }
                .show()
    }

    /**
     * This is the only dialog whose OK calls back into actionsListener; the failure and
     * general-error dialogs pass no listener.
     */
    override fun showRedeemedDialog() {
        AlertDialogHelper.create(viewContext, R.string.reward_status_redeemed)
                .setPositiveOkButton { _, _ -> actionsListener.finish() }
                .setModal().show()
    }

    override fun showRedeemFailedDialog() {
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext, R.string.reward_redeem_failed)
    }

    override fun showGeneralError() {
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext, R.string.rewards_general_error)
    }

    override fun showCodeCopiedMessage() {
        toaster.show(R.string.copied_to_clipboard)
    }

    override fun showProgress() {
        binding.progress.setVisible()
    }

    override fun hideProgress() {
        binding.progress.setGone()
    }
}
