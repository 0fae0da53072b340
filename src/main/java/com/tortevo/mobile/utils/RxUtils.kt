package com.tortevo.mobile.utils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Blocking calls turned into streams that run on the IO threads. */
object RxUtils {
    @JvmStatic
    fun <T : Any> fromIoCallable(callable: Callable<T>): Observable<T> = Observable.fromCallable(callable).subscribeOn(Schedulers.io())

    @JvmStatic
    fun fromIoAction(action: Action): Observable<Any> = Completable.fromAction(action).subscribeOn(Schedulers.io()).toObservable()
}
