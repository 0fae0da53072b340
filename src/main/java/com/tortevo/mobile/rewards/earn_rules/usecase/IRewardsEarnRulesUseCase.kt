package com.tortevo.mobile.rewards.earn_rules.usecase

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.rewards.model.EarnRule

interface IRewardsEarnRulesUseCase {
    /** The stored rules of the home club, now and after every change. */
    fun subscribeEarnRulesUpdates(observer: UseCaseObserver<MutableList<EarnRule>>): Subscription

    /** Loads the rules from the server into the store, then hands them to the observer. */
    fun refreshEarnRules(observer: UseCaseObserver<MutableList<EarnRule>>)
}
