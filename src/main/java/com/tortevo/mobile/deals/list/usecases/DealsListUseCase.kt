/*
 * Refreshes the deals cache from the server and exposes two filtered views of that cache as
 * LiveData subscriptions. refreshDeals runs on coroutineScope, fetches and stores the deals inside
 * runAsyncAwait, then hands the unfiltered server list to its observer; the DAO write is what
 * updates subscribers.
 */
package com.tortevo.mobile.deals.list.usecases

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.deals.client.DealsApi
import com.tortevo.mobile.deals.data.DealsDao
import com.tortevo.mobile.deals.model.Deal
import kotlinx.coroutines.CoroutineScope
import javax.inject.Provider

class DealsListUseCase(private val coroutineScope: CoroutineScope,
                       internal val networkInfoProvider: Provider<NetworkInfo?>,
                       internal val dealsDao: DealsDao,
                       internal val dealsApi: DealsApi,
                       private val systemUtils: ISystemUtils) : IDealsListUseCase {

    override fun refreshDeals(observer: UseCaseObserver<List<Deal>>) {
        coroutineScope.runWithCoroutine(observer) {
            // Load deals from the API and replace the cached ones
            val data = runAsyncAwait(networkInfoProvider) {
                val remoteData = dealsApi.deals
                dealsDao.cleanupAndSave(remoteData)
                remoteData
            }
            // This is the full server list, so a caller that wants only claimed or unexpired deals
            // must use a subscription instead.
            observer.onData(data)
        }
    }

    override fun subscribeOnClaimedDeals(observer: UseCaseObserver<List<Deal>>): Subscription {
        // currentTime is read once, when subscribing, so the expiry cutoff stays fixed for this
        // LiveData: a deal that expires a minute after subscribing keeps showing until a new
        // subscription is made.
        return LiveDataSubscription(dealsDao.getClaimedNonExpiredDealsLiveData(systemUtils.currentTime()), observer)
    }

    override fun subscribeOnNotExpiredDeals(observer: UseCaseObserver<List<Deal>>): Subscription {
        return LiveDataSubscription(dealsDao.getNonExpiredDealsLiveData(systemUtils.currentTime()), observer)
    }
}
