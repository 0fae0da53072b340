/*
 * Runs the redeem call on the screen's coroutine scope and reports the result through a
 * UseCaseObserver. runWithCoroutine gets the observer and the block, and runAsyncAwait gets the
 * network Provider and the API call. The copy action is synchronous and goes straight to the
 * clipboard.
 */
package com.tortevo.mobile.rewards.redeem.use_case

import android.net.NetworkInfo
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.model.RewardOrder
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Marks an order's voucher redeemed (POST programAccount/{uuid}/order/{id}/redeemVoucher); the server's refusals become the two exceptions. */
@ScreenScope
class RewardRedeemUseCase(
    private val coroutineScope: CoroutineScope,
    private val rewardsApi: RewardsApi,
    private val networkInfoProvider: Provider<NetworkInfo?>,
    private val systemUtils: ISystemUtils
) : IRewardRedeemUseCase {

    override fun rewardRedeem(rewardOrder: RewardOrder, observer: UseCaseObserver<Boolean>) {
        coroutineScope.runWithCoroutine(observer) {
            try {
                // The API result is discarded; finishing without an exception is what counts as
                // success.
                runAsyncAwait(networkInfoProvider) { rewardsApi.redeemVoucher(rewardOrder.id) }
            } catch (e: TortevoException) {
                // A null tortevoError, a null cause, or any other cause string falls to else, so
                // the original exception is rethrown unchanged.
                throw when (e.tortevoError?.cause) {
                    "notRedeemable" -> OrderNotRedeemableException(e)
                    "alreadyRedeemed" -> OrderAlreadyRedeemedException(e)
                    else -> e
                }
            }
            // This line is reached only if the call did not throw, so onData(true) is the only
            // success signal; failures leave the block through the throw.
            observer.onData(true)
        }
    }

    override fun copyCode(code: String) {
        // The code is always stored under the label REWARD_CODE.
        systemUtils.saveToClipboard("REWARD_CODE", code)
    }
}
