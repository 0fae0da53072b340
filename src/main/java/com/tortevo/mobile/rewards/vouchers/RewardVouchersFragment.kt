/*
 * Hosts the reward vouchers screen, pairing its view with its presenter through the base fragment.
 * It also acts as the screen's navigation, which the module binds, so the presenter can open
 * follow-up activities without touching Android directly. Each navigation call builds an intent
 * from the given order and starts it.
 */
package com.tortevo.mobile.rewards.vouchers

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.redeem.RewardRedeemActivity
import com.tortevo.mobile.rewards.vouchers.navigation.RewardVouchersNavigation
import com.tortevo.mobile.rewards.vouchers.order_confirmed.RewardOrderConfirmedActivity
import com.tortevo.mobile.rewards.vouchers.presenter.RewardVouchersPresenter
import com.tortevo.mobile.rewards.vouchers.view.RewardVouchersView
import dagger.android.support.AndroidSupportInjection

class RewardVouchersFragment : BaseFragment2<RewardVouchersView, RewardVouchersPresenter>(), RewardVouchersNavigation {

    companion object {
        fun newInstance(): RewardVouchersFragment {
            return RewardVouchersFragment()
        }
    }


    /**
     * Dagger injection has to run here so the view and presenter exist before the base class uses
     * them.
     */
    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Digital orders go to the order-confirmed screen, with the extra flag set to true.
     */
    override fun goToDigitalRewardRedeemScreen(rewardOrder: RewardOrder) {
        startActivity(RewardOrderConfirmedActivity.createIntent(requireContext(), rewardOrder, true))
    }

    override fun goToRewardRedeemScreen(rewardOrder: RewardOrder) {
        startActivity(RewardRedeemActivity.createIntent(requireContext(), rewardOrder))
    }
}
