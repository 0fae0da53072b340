/*
 * Drives the screen shown after a reward order is confirmed. On setView it passes the order to the
 * convert adapter, then answers the view's copy, open and redeem actions. Copying a code sets a
 * flag that redeemReward checks before it leaves. Marking as redeemed shows a confirmation dialog,
 * and its positive button runs the redeem use case and returns to My Rewards.
 */
package com.tortevo.mobile.rewards.vouchers.order_confirmed.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.redeem.use_case.IRewardRedeemUseCase
import com.tortevo.mobile.rewards.vouchers.order_confirmed.adapter.RewardOrderConfirmedConvertAdapter
import com.tortevo.mobile.rewards.vouchers.order_confirmed.adapter.RewardOrderConfirmedConvertAdapterArguments
import com.tortevo.mobile.rewards.vouchers.order_confirmed.navigation.RewardOrderConfirmedNavigation
import com.tortevo.mobile.rewards.vouchers.order_confirmed.view.IRewardOrderConfirmedView

@ScreenScope
class RewardOrderConfirmedPresenter(private val navigation: RewardOrderConfirmedNavigation, private val arguments: RewardOrderConfirmedPresenterArguments, private val dataAdapter: RewardOrderConfirmedConvertAdapter, private val systemUtils: ISystemUtils, private val progressView: Progressing, private val errorView: NetworkingErrorView, private val useCase: IRewardRedeemUseCase) : BasePresenter<IRewardOrderConfirmedView>(), RewardOrderConfirmedActionsListener {
    /**
     * Only copyCode sets this flag, and nothing resets it. While the order has both codes and
     * links and the flag is still false, redeemReward keeps the user on this screen.
     */
    private var linkOrCodeInteracted = false
    override fun setView(view: IRewardOrderConfirmedView) {
        super.setView(view)
        dataAdapter.setData(RewardOrderConfirmedConvertAdapterArguments(arguments.rewardOrder, arguments.fromMyRewards))
    }

    override fun cancelRedeem() {
        navigation.goToMyRewardsScreen(true)
    }

    override fun markAsRedeemed() {
        view.showRedeemConfirmationDialog()
    }

    override fun onRedeemCanceled() {}
    override fun onRedeemAccepted() {
        // The Boolean result is never inspected: any delivered value navigates back to My Rewards
        // with false. Progress and errors go through the views handed to the observer.
        useCase.rewardRedeem(arguments.rewardOrder, object : BaseProgressObserver2<Boolean>(progressView, errorView, null) {
            public override fun onData(data: Boolean) {
                navigation.goToMyRewardsScreen(false)
            }
        })
    }

    override fun redeemReward() {
        // This reduces to "codes and links both present, and no code copied yet". Example: with
        // one code and one link and nothing copied, the message is shown; after copyCode, the else
        // branch runs.
        if (codeAndLinkAvailable() && (!codeAndLinkAvailable() || !linkOrCodeInteracted)) {
            view.showCopyLinkMessage()
        } else {
            navigation.goToMyRewardsScreen(true)
            val content = arguments.rewardOrder.fulfillment.content
            val links = content?.links
            // Only the first link is opened, and only after the navigation call above. A null link
            // value is passed on as an empty string.
            if (links != null && links.isNotEmpty()) {
                val value = links[0].value
                navigation.openLink(value ?: "")
            }
        }
    }

    override fun copyCode(text: String) {
        linkOrCodeInteracted = true
        systemUtils.saveToClipboard("REWARD_CODE", text)
        view.showCodeCopiedMessage()
    }

    override fun copyLink(text: String) {
        systemUtils.saveToClipboard("REWARD_CODE", text)
        view.showCodeCopiedMessage()
    }

    override fun openLink(text: String) {
        navigation.openLink(text)
    }

    private fun codeAndLinkAvailable(): Boolean {
        // Elvis binds tighter than &&, so each side is false when content or its list is null. The
        // result is true only when both lists are non-empty.
        return arguments.rewardOrder.fulfillment.content?.codes?.isNotEmpty() ?: false && arguments.rewardOrder.fulfillment.content?.links?.isNotEmpty() ?: false
    }
}
