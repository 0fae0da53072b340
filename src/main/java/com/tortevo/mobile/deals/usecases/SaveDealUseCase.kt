/*
 * Saves a deal. Inside runWithCoroutine it awaits a block, run through runAsyncAwait with the
 * network-info provider, that calls the deals API and then stores a claimed copy locally, and only
 * then tells the observer.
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
class SaveDealUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val dealsApi: DealsApi,
        private val dealsDao: DealsDao
) : ISaveDealUseCase {

    /**
     * Each call repeats both the API save and the local save.
     */
    override fun saveDeal(deal: Deal, observer: UseCaseObserver<Boolean>) {
        coroutineScope.runWithCoroutine(observer) {
            runAsyncAwait(networkInfoProvider) {
                dealsApi.saveDeal(deal.id)
                // Stores a copy flagged as claimed (saved), which the Saved tab lists. Skipped if
                // the API call throws.
                dealsDao.save(deal.copy(claimed = true))
            }
            // Sent only after both the API call and the local store finished without throwing. The
            // observer never receives false from this method.
            observer.onData(true)
        }
    }
}
