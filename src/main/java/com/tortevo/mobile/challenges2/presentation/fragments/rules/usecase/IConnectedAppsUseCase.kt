/*
 * Loads the user's connected apps asynchronously into a UseCaseObserver, and offers a reset of the
 * connected-app data.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.usecase

import com.tortevo.mobile.challenges2.model.connected_app.ConnectedApp
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IConnectedAppsUseCase {
    fun getConnectedApps(observer: UseCaseObserver<List<ConnectedApp>>)

    fun resetConnectedApps()
}
