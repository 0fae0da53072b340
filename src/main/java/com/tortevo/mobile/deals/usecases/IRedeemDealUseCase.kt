/*
 * Marks a deal used, reporting a Boolean result to the observer.
 */
package com.tortevo.mobile.deals.usecases

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.deals.model.Deal

interface IRedeemDealUseCase {
    fun useDeal(deal: Deal, observer: UseCaseObserver<Boolean>)
}
