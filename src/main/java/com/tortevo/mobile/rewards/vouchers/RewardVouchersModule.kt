/*
 * Dagger module for the vouchers screen. Every provider returns its argument unchanged, binding an
 * interface to its concrete type. As a result, the presenter is reachable as the adapter's actions
 * listener and the fragment as the navigation.
 */
package com.tortevo.mobile.rewards.vouchers

import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.rewards.vouchers.navigation.RewardVouchersNavigation
import com.tortevo.mobile.rewards.vouchers.presenter.RewardVouchersActionsListener
import com.tortevo.mobile.rewards.vouchers.presenter.RewardVouchersPresenter
import com.tortevo.mobile.rewards.vouchers.usecase.IRewardsVouchersUseCase
import com.tortevo.mobile.rewards.vouchers.usecase.RewardsVouchersUseCase
import com.tortevo.mobile.rewards.vouchers.view.IRewardVouchersView
import com.tortevo.mobile.rewards.vouchers.view.RewardVouchersView
import dagger.Module
import dagger.Provides

@Module
class RewardVouchersModule : BaseFragmentFeatureModule<RewardVouchersFragment>() {

    @Provides
    fun provideVouchersUseCase(useCase: RewardsVouchersUseCase): IRewardsVouchersUseCase {
        return useCase
    }

    /**
     * The presenter receives item taps from the adapter through this binding, since the adapter
     * asks for a Provider of this listener type.
     */
    @Provides
    fun provideActionsListener(presenter: RewardVouchersPresenter): RewardVouchersActionsListener {
        return presenter
    }

    @Provides
    fun provideView(view: RewardVouchersView): IRewardVouchersView {
        return view
    }

    /**
     * The fragment instance comes from the base feature module.
     */
    @Provides
    fun provideNavigation(fragment: RewardVouchersFragment): RewardVouchersNavigation {
        return fragment
    }
}
