package com.tortevo.mobile.rewards.vouchers.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.rewards.model.RewardOrder

interface IRewardsVouchersUseCase {
    /** The user's claimed rewards whose vouchers are not redeemed yet, from the server. */
    fun loadUnusedVouchers(observer: UseCaseObserver<List<RewardOrder>>)
}
