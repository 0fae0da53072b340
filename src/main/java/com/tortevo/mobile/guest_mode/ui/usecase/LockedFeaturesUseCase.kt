/*
 * Runs a ReloginTask inside the injected coroutine scope and passes the task's data to the
 * caller's observer.
 */
package com.tortevo.mobile.guest_mode.ui.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.login.task.ReloginTask
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class LockedFeaturesUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val appProvider: Provider<TortevoApplication>
) : ILockedFeaturesUseCase {

    /**
     * Returns without waiting. The observer gets onData later, possibly with null credentials.
     */
    override fun reLogin(observer: UseCaseObserver<UserCredentials?>) {
        coroutineScope.runWithCoroutine(observer) {
            // The block's return value, which is the task's data after execute, becomes usrData.
            val usrData = runAsyncAwait(networkInfoProvider) {
                val reloginTask = ReloginTask()
                reloginTask.execute(appProvider.get())

                return@runAsyncAwait reloginTask.data
            }

            // Delivered from inside the coroutine, after runAsyncAwait has returned.
            observer.onData(usrData)
        }
    }
}
