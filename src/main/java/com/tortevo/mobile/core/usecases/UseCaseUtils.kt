package com.tortevo.mobile.core.usecases

import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.NetworkUtils
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs on Android's main thread. */
internal val mainThreadScheduler: Scheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

/** A main-thread scope for one screen's work, cancelled when [owner] is destroyed so that the work does not outlive it. */
fun screenScope(owner: LifecycleOwner): CoroutineScope = MainScope().also { scope ->
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) scope.cancel() })
}

/**
 * Launches [block] in this scope and reports to [observer]: onStarted, then onError (or
 * [errorHandler] instead) on failure, the block's own or a child's, then onFinished. Unsubscribing
 * the observer cancels the block.
 */
fun CoroutineScope.runWithCoroutine(
    observer: UseCaseObserver<*>? = null,
    errorHandler: ICoroutineErrorHandler? = null,
    block: suspend CoroutineScope.() -> Unit
) {
    val job = launch {
        observer?.onStarted()
        try {
            coroutineScope { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (errorHandler != null) errorHandler.handle(e) else observer?.onError(e)
        }
        observer?.onFinished()
    }
    if (observer != null) {
        val work = Subscription { job.cancel() }
        observer.addWork(work)
        job.invokeOnCompletion { observer.removeWork(work) }
    }
}

@JvmName("runWithCoroutineIn")
fun runWithCoroutine(
    scope: CoroutineScope,
    observer: UseCaseObserver<*>? = null,
    errorHandler: ICoroutineErrorHandler? = null,
    block: suspend CoroutineScope.() -> Unit
) = scope.runWithCoroutine(observer, errorHandler, block)

/**
 * Runs [block] on the IO dispatcher and returns its answer. With [provider], fails with
 * NoInternetException when no network is connected. With [cacheStrategy], a kept answer is returned
 * unless expired, and a fresh one is kept.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runAsyncAwait(
    provider: Provider<out NetworkInfo?>? = null,
    cacheStrategy: CacheStrategy? = null,
    block: suspend () -> T
): T {
    if (cacheStrategy != null && !cacheStrategy.isExpiry && CacheStrategy.cache.containsKey(cacheStrategy.key)) {
        return CacheStrategy.cache[cacheStrategy.key] as T
    }
    if (provider != null) NetworkUtils.requireOnline(provider)
    val result = withContext(Dispatchers.IO) { block() }
    if (cacheStrategy != null) CacheStrategy.cache[cacheStrategy.key] = result
    return result
}

@JvmName("runAsyncAwaitOn")
suspend fun <T> Provider<out NetworkInfo?>.runAsyncAwait(cacheStrategy: CacheStrategy? = null, block: suspend () -> T): T =
    runAsyncAwait(this, cacheStrategy, block)

/**
 * Runs [block] on an Rx IO thread and reports to [observer] on the main thread, like
 * runWithCoroutine; a null answer reaches onFinished only.
 */
@JvmOverloads
fun <T> runWithRx(observer: UseCaseObserver<T>? = null, provider: Provider<out NetworkInfo?>? = null, block: Callable<T>): Subscription {
    observer?.onStarted()
    val disposable = Maybe.fromCallable {
        if (provider != null) NetworkUtils.requireOnline(provider)
        block.call()
    }
        .subscribeOn(Schedulers.io())
        .observeOn(mainThreadScheduler)
        .subscribe(
            { observer?.onData(it); observer?.onFinished() },
            { observer?.onError(it); observer?.onFinished() },
            { observer?.onFinished() })
    return RxSubscription(disposable)
}
