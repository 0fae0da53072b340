/*
 * Builds ExecutableObservableUseCase objects from Rx streams, keeping one observer per id. An
 * optional cached stream is run for each new subscriber, and each execute pushes its parameter
 * through the fresh transformer. Work runs on IO threads, callbacks arrive on the main thread, and
 * each run is registered with the observer as work until it ends.
 */
package com.tortevo.mobile.core.usecases.observable

import com.tortevo.mobile.core.usecases.RxSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.mainThreadScheduler
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

/** Builds executable use cases from Rx streams, run on IO threads and reported on the main thread. */
object ObservableUseCases {

    /**
     * With no cache, a new subscriber gets nothing until execute is called.
     */
    @JvmStatic
    fun <P, R> executableFromRxMainThread(fresh: ObservableTransformer<P, R>): ExecutableObservableUseCase<P, R> =
        RxExecutableUseCase(null, fresh)

    /** [cache] is run for each new subscriber; [fresh] turns each executed parameter into results. */
    @JvmStatic
    fun <P, R> executableFromRxMainThread(cache: Observable<R>, fresh: ObservableTransformer<P, R>): ExecutableObservableUseCase<P, R> =
        RxExecutableUseCase(cache, fresh)

    private class RxExecutableUseCase<P, R>(
        private val cache: Observable<R>?,
        private val fresh: ObservableTransformer<P, R>
    ) : ExecutableObservableUseCase<P, R> {

        private val observers = HashMap<Int, UseCaseObserver<R>>()

        override fun subscribe(observer: UseCaseObserver<R>, id: Int): Subscription {
            observers[id] = observer
            cache?.let { run(id, it) }
            return Subscription {
                // Removes the entry only while it still holds this observer, so unsubscribing an
                // observer that was replaced does not drop the one that replaced it.
                if (observers[id] === observer) observers.remove(id)
                observer.unsubscribe()
            }
        }

        override fun execute(param: P, id: Int) = run(id, Observable.just(param!!).compose(fresh))

        private fun run(id: Int, source: Observable<R>) {
            // If no observer is subscribed under this id, the run is dropped.
            val observer = observers[id] ?: return
            observer.onStarted()
            // The one-slot array lets doFinally refer to the RxSubscription, which is only made
            // after subscribe returns.
            val work = arrayOfNulls<Subscription>(1)
            val disposable = source.subscribeOn(Schedulers.io())
                .observeOn(mainThreadScheduler)
                .doFinally { work[0]?.let(observer::removeWork) }
                .subscribe({ observer.onData(it) }, { observer.onError(it); observer.onFinished() }, { observer.onFinished() })
            work[0] = RxSubscription(disposable).also(observer::addWork)
        }
    }
}
