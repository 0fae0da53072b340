package com.tortevo.mobile.core.preference

import androidx.lifecycle.Observer

/** One stored setting. */
interface IPreference<T> {
    fun get(): T?

    fun set(value: T)

    fun delete()

    /** Hands each later change to [observer] until [unsubscribe]. */
    fun subscribeOnUpdates(observer: Observer<T?>)

    fun unsubscribe()
}
