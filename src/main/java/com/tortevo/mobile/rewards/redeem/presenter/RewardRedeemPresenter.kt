/*
 * Drives the reward redeem screen. Once a view is set, it pushes the order to the data adapter.
 * Redemption takes two steps: a confirmation dialog, then, on acceptance, the use case call, whose
 * outcome picks the success, failure or general error dialog. Cancel and finish both leave through
 * navigation, and copying hands the voucher code to the use case.
 */
package com.tortevo.mobile.rewards.redeem.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.redeem.adapter.RewardsRedeemDataAdapter
import com.tortevo.mobile.rewards.redeem.adapter.RewardsRedeemDataAdapterArguments
import com.tortevo.mobile.rewards.redeem.navigation.RewardRedeemNavigation
import com.tortevo.mobile.rewards.redeem.use_case.IRewardRedeemUseCase
import com.tortevo.mobile.rewards.redeem.use_case.OrderAlreadyRedeemedException
import com.tortevo.mobile.rewards.redeem.use_case.OrderNotRedeemableException
import com.tortevo.mobile.rewards.redeem.view.IRewardRedeemView

@ScreenScope
class RewardRedeemPresenter
constructor(
    private val navigation: RewardRedeemNavigation,
    private val dataAdapter: RewardsRedeemDataAdapter,
    private val rewardOrder: RewardOrder,
    private val useCase: IRewardRedeemUseCase,
    private val progressView: Progressing,
    private val errorView: NetworkingErrorView
) : BasePresenter<IRewardRedeemView>(), RewardRedeemActionsListener {

    // The order is pushed after the base handling, each time a view is set.
    override fun setView(view: IRewardRedeemView) {
        super.setView(view)
        dataAdapter.setData(RewardsRedeemDataAdapterArguments(rewardOrder))
    }

    // Nothing is redeemed yet; redemption waits for onRedeemAccepted.
    override fun markAsRedeemed() {
        view.showRedeemConfirmationDialog()
    }

    override fun onRedeemAccepted() {
        // The observer gets the progress and error views; onData calls super before showing the
        // success dialog, while onError skips super and chooses the dialog itself.
        useCase.rewardRedeem(rewardOrder, object : BaseProgressObserver2<Boolean>(progressView, errorView, null) {
            override fun onData(data: Boolean?) {
                super.onData(data)
                view.showRedeemedDialog()
            }

            override fun onError(error: Throwable?) {
                // Both redeem exceptions share the failed dialog; any other error, null included,
                // falls to the general error.
                when (error) {
                    is OrderNotRedeemableException -> view.showRedeemFailedDialog()
                    is OrderAlreadyRedeemedException -> view.showRedeemFailedDialog()
                    else -> view.showGeneralError()
                }
            }
        })
    }

    // Declining the confirmation changes nothing, and the screen stays open.
    override fun onRedeemCanceled() {
    }

    override fun cancel() {
        navigation.goBack()
    }

    override fun finish() {
        navigation.goBack()
    }

    override fun onCodeCopy() {
        // A missing voucher yields an empty code, which is still copied and still reported as
        // copied.
        val code: String = rewardOrder.fulfillment.voucher?.code ?: ""
        useCase.copyCode(code)
        view.showCodeCopiedMessage()
    }
}
