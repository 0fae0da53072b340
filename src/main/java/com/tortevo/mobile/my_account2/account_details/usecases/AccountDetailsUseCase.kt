/*
 * Saves the edited account info on the server in a coroutine. Once the update call returns, it
 * hands back the same info object it sent, because the update returns nothing to read. The
 * observer doubles as the Subscription given to the caller.
 */
package com.tortevo.mobile.my_account2.account_details.usecases

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class AccountDetailsUseCase(private val coroutineScope: CoroutineScope,
                            private val networkInfoProvider: Provider<NetworkInfo>,
                            private val myAccountApi: MyAccountApi) : IAccountDetailsUseCase {

    override fun updateAccountInfo(observer: UseCaseObserver<MyAccountInfo>, info: MyAccountInfo): Subscription {
        coroutineScope.runWithCoroutine(observer) {
            runAsyncAwait(networkInfoProvider) { myAccountApi.updateMyAccountInfo(info) }
            // This line is reached only if the update call returns without throwing, so the
            // observer sees the info only after it is saved.
            observer.onData(info)
        }
        return observer
    }
}
