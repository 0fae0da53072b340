/*
 * Loads the user's expenses for a date range on the screen's coroutine scope and hands the list to
 * the observer, which also serves as the returned subscription.
 */
package com.tortevo.mobile.my_account2.my_expenses.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.client.MyAccountApi
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class MyAccountExpensesUseCase(private val coroutineScope: CoroutineScope,
                               private val networkInfoProvider: Provider<NetworkInfo>,
                               private val myAccountApi: MyAccountApi) : IMyAccountExpensesUseCase {

    override fun retrieveExpenses(observer: UseCaseObserver<List<MyAccountExpenses>>, from: Date, to: Date): Subscription {
        coroutineScope.runWithCoroutine(observer) {
            // The API call runs through runAsyncAwait, which also gets the network info provider,
            // and its list goes to onData inside the coroutine that runWithCoroutine starts for
            // this observer.
            observer.onData(runAsyncAwait(networkInfoProvider) { myAccountApi.getMyAccountExpenses(from, to) })
        }
        // The observer itself is returned as the Subscription, so the caller unsubscribes through
        // the same object that receives the data.
        return observer
    }
}
