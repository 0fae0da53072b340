/*
 * Runs the welcome screen's two server requests in the given coroutine scope and hands each result
 * to the caller's observer. Both requests go through runAsyncAwait with the network info provider.
 * The brand id is fixed when the class is built, while the language is read again for each
 * request.
 */
package com.tortevo.mobile.container.generic_welcome.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.container.client.ContainerApi
import com.tortevo.mobile.container.generic_welcome.model.ContainerWelcomeConfig
import com.tortevo.mobile.container.load.model.BrandInfo
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** The welcome texts of [brandId] in the user's language, and the brand lookup, from the container's server. */
@ScreenScope
class ContainerGenericWelcomeUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val api: ContainerApi,
        private val brandId: String,
        private val localisationUseCase: ILocalisationUseCase
) : IContainerGenericWelcomeUseCase {

    override fun loadWelcomeConfig(observer: UseCaseObserver<ContainerWelcomeConfig>) {
        coroutineScope.runWithCoroutine(observer) {
            // The locale code is read inside the request block, so each load uses the language in
            // effect at that moment, not at construction.
            observer.onData(runAsyncAwait(networkInfoProvider) { api.getContainerWelcomeConfig(brandId, localisationUseCase.localeCode) })
        }
    }

    override fun findBrand(nameOrCode: String, observer: UseCaseObserver<BrandInfo?>) {
        coroutineScope.runWithCoroutine(observer) {
            // The name or code goes to the server exactly as typed. A null result, meaning no
            // brand matched, reaches the observer through onData like any other result.
            observer.onData(runAsyncAwait(networkInfoProvider) { api.findBrand(nameOrCode) })
        }
    }
}
