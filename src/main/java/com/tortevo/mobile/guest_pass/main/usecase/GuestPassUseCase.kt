/*
 * Runs guest pass activation and re-login on the screen's coroutine scope. Each call goes through
 * runWithCoroutine with the caller's observer, and the network work runs inside runAsyncAwait with
 * the network info provider.
 */
package com.tortevo.mobile.guest_pass.main.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.guest_pass.client.GuestPassClient
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.login.task.ReloginTask
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class GuestPassUseCase(
    private val coroutineScope: CoroutineScope,
    private val networkInfoProvider: Provider<NetworkInfo>,
    private val client: GuestPassClient,
    private val app: TortevoApplication
) : IGuestPassUseCase {

    override fun activateGuestPass(observer: UseCaseObserver<GuestPassConfig?>) =
        coroutineScope.runWithCoroutine(observer) {
            // The config from the server goes to onData; it may be null, as the observer's type
            // allows.
            observer.onData(runAsyncAwait(networkInfoProvider) { client.activateGuestPass() })
        }

    override fun relogin(observer: UseCaseObserver<Void?>) =
        coroutineScope.runWithCoroutine(observer) {
            // No onData call here: the observer hears only what runWithCoroutine reports to it.
            runAsyncAwait(networkInfoProvider) { ReloginTask().execute(app) }
        }
}
