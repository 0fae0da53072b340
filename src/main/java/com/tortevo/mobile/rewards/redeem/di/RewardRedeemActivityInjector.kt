/*
 * Wires the redeem screen for each RewardRedeemActivity. A single RewardRedeemView is the data
 * adapter's target, is passed to the presenter directly, and receives the presenter's actions
 * through the module's listener. The use case gets the screen's coroutine scope, the rewards API,
 * a Provider that reads network info at call time, and SystemUtils for the clipboard. The order
 * itself comes from the activity through the module.
 */
package com.tortevo.mobile.rewards.redeem.di

import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.rewards.redeem.RewardRedeemActivity
import com.tortevo.mobile.rewards.redeem.RewardRedeemModule
import com.tortevo.mobile.rewards.redeem.adapter.RewardsRedeemDataAdapter
import com.tortevo.mobile.rewards.redeem.presenter.RewardRedeemPresenter
import com.tortevo.mobile.rewards.redeem.use_case.RewardRedeemUseCase
import com.tortevo.mobile.rewards.redeem.view.RewardRedeemView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects RewardRedeemActivity: the order handed in, its code copied and its voucher redeemed. */
class RewardRedeemActivityInjector(private val component: ApplicationComponent, private val rewards: RewardsFeatureObjects) :
        AndroidInjector.Factory<RewardRedeemActivity> {

    /**
     * The create argument is unused; the returned injector wires whatever activity it receives.
     */
    override fun create(instance: RewardRedeemActivity): AndroidInjector<RewardRedeemActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: RewardRedeemActivity) {
        val module = RewardRedeemModule()
        val view = RewardRedeemView(Toaster(activity))
        val useCase = RewardRedeemUseCase(screenScope(activity), rewards.rewardsApi(), Provider { component.networkInfo().get() }, SystemUtils(activity))
        val presenter = RewardRedeemPresenter(module.provideNavigation(activity), RewardsRedeemDataAdapter(view), module.provideRewardOrder(activity),
                module.provideUseCase(useCase), view, NetworkingErrorView(activity))
        view.setActionsListener(module.provideActionsListener(presenter))
        component.injectScreen(activity, view, presenter)
    }
}
