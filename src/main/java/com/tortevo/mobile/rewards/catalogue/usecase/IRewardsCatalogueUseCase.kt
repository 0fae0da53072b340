package com.tortevo.mobile.rewards.catalogue.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.rewards.model.Reward

interface IRewardsCatalogueUseCase {
    /** The stored rewards, now and after every change. */
    fun subscribeOnRewardsUpdates(observer: UseCaseObserver<List<Reward>>): Subscription

    /** Loads the rewards from the server into the store; the observer hears when that ends. */
    fun refreshRewards(observer: UseCaseObserver<List<Reward>>)
}
