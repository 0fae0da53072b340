/*
 * Redeems a deal. Inside runWithCoroutine it awaits a block, run through runAsyncAwait with the
 * network-info provider, that calls the API and may remove the local copy, then reports true to
 * the observer.
 */
package com.tortevo.mobile.deals.usecases

import android.net.NetworkInfo

import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.deals.client.DealsApi
import com.tortevo.mobile.deals.data.DealsDao
import com.tortevo.mobile.deals.model.Deal
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

@ScreenScope
class RedeemDealUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val dealsApi: DealsApi,
        private val dealsDao: DealsDao
) : IRedeemDealUseCase {

    override fun useDeal(deal: Deal, observer: UseCaseObserver<Boolean>) {
        coroutineScope.runWithCoroutine(observer) {
            runAsyncAwait(networkInfoProvider) {
                dealsApi.useDeal(deal.id)
                // The delete runs only after dealsApi.useDeal returns, so if that call throws, the
                // stored deal stays. Unlimited deals are never deleted here.
                if (!deal.unlimited) {
                    dealsDao.delete(deal)
                }
            }
            // Reached only if the awaited block did not throw; this method never sends false.
            observer.onData(true)
        }
    }
}
