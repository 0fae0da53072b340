/*
 * Fetches the user's unused vouchers from the rewards API inside the screen's coroutine scope and
 * reports the list to the observer.
 */
package com.tortevo.mobile.rewards.vouchers.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.model.RewardOrder
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class RewardsVouchersUseCase(
        private val coroutineScope: CoroutineScope,
        private val rewardsApi: RewardsApi,
        private val networkInfoProvider: Provider<NetworkInfo?>
) : IRewardsVouchersUseCase {

    override fun loadUnusedVouchers(observer: UseCaseObserver<List<RewardOrder>>) {
        coroutineScope.runWithCoroutine(observer) {
            // The network info is read through the Provider when the call runs, and only the
            // response's items list goes to the observer.
            val vouchers = runAsyncAwait(networkInfoProvider) { rewardsApi.getUnusedVoucher().items }
            observer.onData(vouchers)
        }
    }
}
