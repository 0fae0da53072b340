/*
 * Renders the order-confirmed screen through data binding and forwards taps to the presenter's
 * actions listener. displayData binds the main view model, then inflates one row per code and one
 * per link into dynamicContent, wiring each row's views to copy or open actions. The other methods
 * show the toast, the not-copied alert and the redeem confirmation dialog when the presenter asks
 * for them.
 */
package com.tortevo.mobile.rewards.vouchers.order_confirmed.view

import android.view.View

import androidx.databinding.DataBindingUtil

import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.CodeCopyFieldBinding
import com.tortevo.mobile.rewards.databinding.LinkCopyFieldBinding
import com.tortevo.mobile.rewards.databinding.RewardOrderConfirmedBinding
import com.tortevo.mobile.rewards.vouchers.order_confirmed.presenter.RewardOrderConfirmedActionsListener
import com.tortevo.mobile.rewards.vouchers.order_confirmed.viewmodel.RewardOrderConfirmedViewModel

@ScreenScope
class RewardOrderConfirmedView(private val toaster: IToaster) : DataBindingView<RewardOrderConfirmedBinding, RewardOrderConfirmedViewModel, RewardOrderConfirmedActionsListener>(R.layout.reward_order_confirmed), IRewardOrderConfirmedView {
    /**
     * Code rows are added before link rows, each in list order.
     */
    public override fun displayData(data: RewardOrderConfirmedViewModel) {
        super.displayData(data)
        for (codeCopyViewModel in data.codes) {
            val view = View.inflate(viewContext, R.layout.code_copy_field, null)
            val itemBinding = DataBindingUtil.bind<CodeCopyFieldBinding>(view)
            // If binding fails, the inflated row is still added, but without a view model or click
            // listeners.
            if (itemBinding != null) {
                itemBinding.viewModel = codeCopyViewModel

                val textView = itemBinding.rewardCodeCopy
                    // The text is read from rewardCode at click time, so the listener copies
                    // whatever the binding currently shows.
                    textView.setOnClickListener{ actionsListener.copyCode(itemBinding.rewardCode.text.toString())}
                    textView.setTag(codeCopyViewModel.title)
            }
            binding.dynamicContent.addView(view)
        }
        for (linkCopyViewModel in data.links) {
            val view = View.inflate(viewContext, R.layout.link_copy_field, null)
            val itemBinding = DataBindingUtil.bind<LinkCopyFieldBinding>(view)

            if (itemBinding != null) {
                itemBinding.viewModel = linkCopyViewModel

                // Tapping the link itself opens it, while the separate copy view copies the same
                // link text.
                itemBinding.rewardLink.setOnClickListener { actionsListener.openLink(itemBinding.rewardLink.text.toString()) }
                val textView = itemBinding.rewardLinkCopy
                    textView.setOnClickListener{ actionsListener.copyLink(itemBinding.rewardLink.text.toString())}
                    textView.setTag(linkCopyViewModel.link)
            }
            binding.dynamicContent.addView(view)
        }
    }

    override fun showCopyLinkMessage() {
        AlertDialogHelper.createAndShowOkDismissDialog(viewContext, R.string.reward_no_copied_reward_error)
    }

    override fun showCodeCopiedMessage() {
        toaster.show(R.string.copied_to_clipboard)
    }

    /**
     * The positive button calls onRedeemAccepted, which runs the redeem use case. The negative
     * button calls onRedeemCanceled, which does nothing in the presenter.
     */
    override fun showRedeemConfirmationDialog() {
        AlertDialogHelper.create(viewContext, R.string.are_you_sure, R.string.mark_as_redeemed_message_text)
                .setPositiveButton(R.string.mark_as_redeemed) { _, _ -> actionsListener.onRedeemAccepted() }
                .setNegativeButton(R.string.button_cancel) { _, _ -> actionsListener.onRedeemCanceled() }
                .show()
    }
}
