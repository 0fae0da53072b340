/*
 * Unsubscribing disposes the wrapped Disposable, which ends the stream's delivery.
 */
package com.tortevo.mobile.core.usecases

import io.reactivex.disposables.Disposable

/** Stops an Rx subscription. */
class RxSubscription(private val disposable: Disposable) : Subscription {
    override fun unsubscribe() = disposable.dispose()
}
