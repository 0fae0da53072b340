/*
 * refreshDeals asks for fresh deals; each subscribe method registers an observer for claimed or
 * for not-expired deals and returns a Subscription handle.
 */
package com.tortevo.mobile.deals.list.usecases

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.deals.model.Deal

interface IDealsListUseCase {
    fun refreshDeals(observer: UseCaseObserver<List<Deal>>)

    fun subscribeOnClaimedDeals(observer: UseCaseObserver<List<Deal>>): Subscription

    fun subscribeOnNotExpiredDeals(observer: UseCaseObserver<List<Deal>>): Subscription
}
