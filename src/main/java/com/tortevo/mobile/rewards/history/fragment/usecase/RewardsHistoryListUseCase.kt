/*
 * Keeps a local store of reward history in step with the remote rewards service for a date range.
 * subscribeHistoryUpdates ties an observer to the DAO's live query for that range. refreshHistory
 * fetches the range from the API, stamps each item with the user's uuid, replaces the stored range
 * and then hands the fetched list to the observer. The two paths share only the DAO: rows written
 * by a refresh are the rows the live query reads.
 */
package com.tortevo.mobile.rewards.history.fragment.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.data.RewardHistoryDao
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import javax.inject.Provider

@ScreenScope
class RewardsHistoryListUseCase(private val coroutineScope: CoroutineScope,
                                private val networkInfoProvider: Provider<NetworkInfo>,
                                private val rewardsApi: RewardsApi,
                                private val rewardHistoryDao: RewardHistoryDao,
                                private val userCredentials: UserCredentials?)
    : IRewardsHistoryListUseCase {

    override fun subscribeHistoryUpdates(startDate: Date,
                                         endDate: Date,
                                         observer: UseCaseObserver<List<RewardHistoryItem>>): Subscription {
        // Dates go to the DAO as epoch milliseconds, and a null credential falls back to an empty
        // uuid, the same fallback refreshHistory uses for clubId.
        return LiveDataSubscription(rewardHistoryDao.getHistoryLiveData(
                userCredentials?.uuid ?: "", startDate.time, endDate.time), observer)
    }

    override fun refreshHistory(startDate: Date, endDate: Date, observer: UseCaseObserver<List<RewardHistoryItem>>) {

        coroutineScope.runWithCoroutine(observer) {
            val history = runAsyncAwait(networkInfoProvider) {
                // The API takes ISO 8601 strings, while the DAO calls below use epoch milliseconds
                // from the same Date objects.
                val start = ISO8601DateFormatter.format(startDate, true)
                val end = ISO8601DateFormatter.format(endDate, true)
                val history = rewardsApi.getHistory(start, end)
                history.forEach { it.clubId = userCredentials?.uuid ?: "" }
                // The fetch comes before the clear, so a failed API call leaves stored rows
                // untouched. If insertAll throws after the clear, the range stays empty until the
                // next successful refresh.
                rewardHistoryDao.clearHistory(startDate.time, endDate.time)
                rewardHistoryDao.insertAll(history)
                history
            }
            // The observer receives the fetched list directly, separately from anything the live
            // query emits.
            observer.onData(history)
        }
    }
}
