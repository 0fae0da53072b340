package com.tortevo.mobile.rewards.widget.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IRewardsWidgetUseCase {
    /** The balance last stored on this device; nothing when none is stored. */
    fun loadCacheRewardsPoints(observer: UseCaseObserver<Int>)

    /** The balance from the server, which is then stored. */
    fun loadFreshRewardsPoints(observer: UseCaseObserver<Int>)
}
