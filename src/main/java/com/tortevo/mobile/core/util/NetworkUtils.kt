/*
 * Guards network work on the connection state that a NetworkInfo provider supplies. A null
 * NetworkInfo counts as offline.
 */
package com.tortevo.mobile.core.util

import android.net.NetworkInfo
import com.tortevo.mobile.core.exception.NoInternetException
import io.reactivex.Observable
import javax.inject.Provider

/**
 * The defer in ifOnline checks the connection at each subscription rather than when the Observable
 * is built, so subscribing again checks again.
 */
object NetworkUtils {
    /** Runs [source] when a network is connected at subscription, else fails with NoInternetException. */
    @JvmStatic
    fun <T> ifOnline(source: Observable<T>, provider: Provider<out NetworkInfo?>): Observable<T> =
        Observable.defer { if (isOnline(provider)) source else Observable.error(NoInternetException()) }

    internal fun requireOnline(provider: Provider<out NetworkInfo?>) {
        if (!isOnline(provider)) throw NoInternetException()
    }

    private fun isOnline(provider: Provider<out NetworkInfo?>) = provider.get()?.isConnected == true
}
