/*
 * Loads the user's booked classes through the classes client on a coroutine in the given scope and
 * delivers them to the observer. It mirrors the schedule use case, except that no club id or
 * credentials are needed here.
 */
package com.tortevo.mobile.findaclass2.widget.booked.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.findaclass2.client.ClassesClient
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass
import com.tortevo.mobile.findaclass2.widget.usecase.IClassesTabWidgetUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

@ScreenScope
class ClassesBookedWidgetUseCase(private val coroutineScope: CoroutineScope,
                                 private val networkInfoProvider: Provider<NetworkInfo>,
                                 private val client: ClassesClient) : IClassesTabWidgetUseCase {

    /**
     * The observer doubles as the returned subscription; the request is still running when this
     * returns.
     */
    override fun loadClasses(observer: UseCaseObserver<List<CanonicalClass>>): Subscription {
        coroutineScope.runWithCoroutine(observer) {
            // The list the client returns goes to onData unchanged, and the presenter turns a null
            // list into an empty one.
            observer.onData(runAsyncAwait(networkInfoProvider) { client.getBookedClasses() })
        }
        return observer
    }
}
