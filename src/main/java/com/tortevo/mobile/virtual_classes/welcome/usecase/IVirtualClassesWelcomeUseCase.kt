/*
 * Subscribes to newsletters through the API. The call goes through the network provider inside a
 * coroutine on the given scope, and its result is handed to the observer.
 */
package com.tortevo.mobile.virtual_classes.welcome.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

interface IVirtualClassesWelcomeUseCase {
    fun subscribeToNewsletters(observer: UseCaseObserver<Unit>)
}

class VirtualClassesWelcomeUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkProvider: Provider<NetworkInfo>,
    private val api: VirtualClassesApi
) : IVirtualClassesWelcomeUseCase {
    override fun subscribeToNewsletters(observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer) { observer.onData(networkProvider.runAsyncAwait { api.subscribeToNewsletters() }) }
    }
}
