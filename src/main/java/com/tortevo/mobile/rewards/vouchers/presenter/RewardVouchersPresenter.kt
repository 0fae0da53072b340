/*
 * Loads the unused vouchers through the use case and puts them into the list adapter. It then
 * switches the view between the list and the empty state, and sends redeem taps to a navigation
 * target chosen by reward type.
 */
package com.tortevo.mobile.rewards.vouchers.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.model.RewardType
import com.tortevo.mobile.rewards.vouchers.adapter.RewardVouchersAdapter
import com.tortevo.mobile.rewards.vouchers.adapter.RewardsVouchersAdapterArguments
import com.tortevo.mobile.rewards.vouchers.navigation.RewardVouchersNavigation
import com.tortevo.mobile.rewards.vouchers.usecase.IRewardsVouchersUseCase
import com.tortevo.mobile.rewards.vouchers.view.IRewardVouchersView

/**
 * The my-rewards tab: the unused vouchers, loaded each time the tab is shown (a redeemed one is gone
 * when the user comes back); redeeming opens the order's codes for digital rewards, else the voucher.
 */
@ScreenScope
class RewardVouchersPresenter(
        private val navigation: RewardVouchersNavigation,
        private val useCase: IRewardsVouchersUseCase,
        private val vouchersAdapter: RewardVouchersAdapter
) : BasePresenter<IRewardVouchersView>(), RewardVouchersActionsListener {

    /**
     * Runs after the base class's handling, so the list is loaded again each time the tab becomes
     * interactive.
     */
    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        loadVouchers()
    }

    override fun onRefresh() {
        loadVouchers()
    }

    /**
     * Only RewardType.DIGITAL goes to the digital redeem screen; every other type uses the
     * standard redeem screen.
     */
    override fun onRedeem(order: RewardOrder) {
        if (order.reward.type == RewardType.DIGITAL) {
            navigation.goToDigitalRewardRedeemScreen(order)
        } else {
            navigation.goToRewardRedeemScreen(order)
        }
    }

    private fun loadVouchers() {
        useCase.loadUnusedVouchers(object : BaseObserver<List<RewardOrder>>() {
            override fun onData(data: List<RewardOrder>) {
                // The adapter gets the new list first, even an empty one, so an empty result also
                // clears rows left from an earlier load.
                vouchersAdapter.setDataToDisplay(RewardsVouchersAdapterArguments(data))
                if (data.isEmpty()) view?.showEmptyView() else view?.showDataState()
            }

            override fun onError(error: Throwable?) {
                // A failed reload keeps whatever list the adapter already holds, and the empty
                // view appears only if it holds nothing. For example, 3 vouchers already on screen
                // stay after a failed reload, while an adapter holding 0 shows the empty view.
                if (vouchersAdapter.data.isEmpty()) view?.showEmptyView()
            }

            override fun onFinished() {
                // Tells the view the load is over.
                view?.onRefreshCompleted()
            }
        })
    }
}
