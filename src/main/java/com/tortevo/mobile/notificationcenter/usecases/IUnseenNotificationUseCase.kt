package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.notificationcenter.model.Notification

interface IUnseenNotificationUseCase {
    /** Hands the newest unseen notification (null when none) now and on each change; main thread only. */
    fun subscribeOnLastUnseenNotification(observer: UseCaseObserver<Notification?>): Subscription

    /** Hands the number of unseen notifications now and on each change; main thread only. */
    fun subscribeOnUnseenCount(observer: UseCaseObserver<Int>): Subscription
}
