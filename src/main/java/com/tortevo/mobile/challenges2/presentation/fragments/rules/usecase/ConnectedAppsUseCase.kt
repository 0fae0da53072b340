/*
 * Loads the user's connected apps on the injected coroutine scope and delivers the list to the
 * observer's onData. A preference acts as the cache: the API is called only when the cache is null
 * or empty and the network reports connected, and the API result is then stored. In every other
 * case the cached list is returned, empty if it was absent. resetConnectedApps empties the cache
 * so the next load fetches again.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.challenges2.client.ConnectedAppsApi
import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class ConnectedAppsUseCase(
    private val api: ConnectedAppsApi,
    private val connectedAppsPref: IPreference<List<ConnectedApp>>,
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>
) : IConnectedAppsUseCase {

    override fun getConnectedApps(observer: UseCaseObserver<List<ConnectedApp>>) {
        coroutineScope.runWithCoroutine(observer = observer) { observer.onData(runAsyncAwait {
            // Cached apps are used unless they were reset and the network is available
            val cachedApps = connectedAppsPref.get()
            // A null NetworkInfo, or one that is not connected, is treated as offline, and the
            // call then yields an empty list.
            if (cachedApps.isNullOrEmpty() && networkInfoProvider.get()?.isConnected == true) {
                api.getConnectedApps().also { connectedAppsPref.set(it) }
            } else {
                cachedApps.orEmpty()
            }
        }) }
    }

    override fun resetConnectedApps() {
        // An empty list counts as reset, because the load checks isNullOrEmpty.
        connectedAppsPref.set(listOf())
    }
}
