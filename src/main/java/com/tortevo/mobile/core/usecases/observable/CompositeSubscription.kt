package com.tortevo.mobile.core.usecases.observable

import com.tortevo.mobile.core.usecases.Subscription

/** Collects subscriptions and stops them all at once; it can collect again afterwards. */
class CompositeSubscription : Subscription {
    private val subscriptions = mutableListOf<Subscription>()

    @Synchronized
    fun add(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    override fun unsubscribe() {
        val all = synchronized(this) { subscriptions.toList().also { subscriptions.clear() } }
        all.forEach { it.unsubscribe() }
    }
}
