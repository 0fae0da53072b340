package com.tortevo.mobile.core.util

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.model.LocationExt
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.ObservableUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/**
 * The device's location. Stand-in: this host has no location provider, so no location is ever
 * reported and lists keep their order without distances.
 */
class LocationUseCase : ObservableUseCase<LocationExt> {
    override fun subscribe(observer: UseCaseObserver<LocationExt>, id: Int): Subscription = EmptySubscription()
}
