/*
 * Wraps two of the DAO's per-user queries as subscriptions. Each method asks notificationDao for
 * its query, keyed by the current user's uuid, and pairs it with the caller's observer in a
 * LiveDataSubscription, which it returns. The uuid is read on each call, not when the use case is
 * built.
 */
package com.tortevo.mobile.notificationcenter.usecases

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.notificationcenter.dao.NotificationDao
import com.tortevo.mobile.notificationcenter.model.Notification

/** The signed-in user's unseen notifications, as kept by [notificationDao]. */
class UnseenNotificationUseCase(
    private val notificationDao: NotificationDao,
    private val userCredentials: UserCredentials
) : IUnseenNotificationUseCase {

    override fun subscribeOnLastUnseenNotification(observer: UseCaseObserver<Notification?>): Subscription =
        LiveDataSubscription(notificationDao.getLastUnseenNotification(userCredentials.uuid), observer)

    override fun subscribeOnUnseenCount(observer: UseCaseObserver<Int>): Subscription =
        LiveDataSubscription(notificationDao.getUnseenCount(userCredentials.uuid), observer)
}
