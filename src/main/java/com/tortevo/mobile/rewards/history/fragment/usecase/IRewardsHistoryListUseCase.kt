/*
 * The history use case, for one date range: it can subscribe to the stored items or refresh them
 * from the server.
 */
package com.tortevo.mobile.rewards.history.fragment.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import java.util.Date

interface IRewardsHistoryListUseCase {
    /**
     * Each call takes the page's own interval, from startDate to endDate.
     */
    fun subscribeHistoryUpdates(startDate: Date, endDate: Date, observer: UseCaseObserver<List<RewardHistoryItem>>): Subscription
    fun refreshHistory(startDate: Date, endDate: Date, observer: UseCaseObserver<List<RewardHistoryItem>>)
}
