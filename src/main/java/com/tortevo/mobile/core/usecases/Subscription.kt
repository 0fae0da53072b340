package com.tortevo.mobile.core.usecases

/** A running piece of work or a registration that can be stopped. */
fun interface Subscription {
    fun unsubscribe()
}
