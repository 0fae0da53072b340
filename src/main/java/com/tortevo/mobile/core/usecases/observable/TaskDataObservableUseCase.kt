/*
 * Runs one UseCaseTask per executed parameter and delivers the task's data to the observer
 * subscribed under the same id. The creator builds the task, and the task runs against the
 * application on an IO thread. Then onData and onFinished, or onError and onFinished, arrive on
 * the main thread.
 */
package com.tortevo.mobile.core.usecases.observable

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.task.IDataHolder
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.RxSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.mainThreadScheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** Runs the task made for each executed parameter on an IO thread; its data (maybe null) goes to the observer of the id. */
class TaskDataObservableUseCase<P, R>(
    private val tasksObservable: TasksObservable,
    private val key: String,
    private val cacheStrategy: CacheStrategy?,
    private val creator: TaskCreator<P>
) : ExecutableObservableUseCase<P, R> {

    fun interface TaskCreator<P> {
        fun create(param: P): UseCaseTask
    }

    private val observers = HashMap<Int, UseCaseObserver<R>>()

    override fun subscribe(observer: UseCaseObserver<R>, id: Int): Subscription {
        observers[id] = observer
        // remove(id, observer) deletes the entry only while it still maps to this observer.
        return Subscription { observers.remove(id, observer); observer.unsubscribe() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(param: P, id: Int) {
        val observer = observers[id] ?: return
        observer.onStarted()
        // If the task is not an IDataHolder, the cast inside the callable fails and the error goes
        // to onError.
        observer.addWork(RxSubscription(Single.fromCallable {
            val task = creator.create(param)
            task.execute(TortevoApplication.getInstance())
            // The data is wrapped in a list because a Single cannot emit null; this way a null
            // result still reaches onData.
            listOf((task as IDataHolder<R>).data)
        }.subscribeOn(Schedulers.io()).observeOn(mainThreadScheduler)
            .subscribe({ observer.onData(it[0]); observer.onFinished() }, { observer.onError(it); observer.onFinished() })))
    }
}
