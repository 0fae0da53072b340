/*
 * Runs the fetch in the given coroutine scope through runWithCoroutine and passes the result to
 * the observer's onData.
 */
package com.tortevo.mobile.guest_pass.widget.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.guest_pass.client.GuestPassClient
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class LoadGuestPassUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val client: GuestPassClient
) : ILoadGuestPassUseCase {

    // A missing pass is handed on as null too: the screens show the "not created" state for it.
    override fun loadGuestPassConfig(observer: UseCaseObserver<GuestPassConfig>) =
        coroutineScope.runWithCoroutine(observer) {
            val config = runAsyncAwait(networkInfoProvider) { client.getGuestPass() }
            // The observer is typed for a non-null config, so it is cast to the nullable type to
            // accept a null result. Generics are erased, so the cast checks nothing at runtime.
            @Suppress("UNCHECKED_CAST")
            (observer as UseCaseObserver<GuestPassConfig?>).onData(config)
        }
}
