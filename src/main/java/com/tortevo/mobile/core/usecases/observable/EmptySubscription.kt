package com.tortevo.mobile.core.usecases.observable

import com.tortevo.mobile.core.usecases.Subscription

/** A subscription with nothing to stop. */
class EmptySubscription : Subscription {
    override fun unsubscribe() {}
}
