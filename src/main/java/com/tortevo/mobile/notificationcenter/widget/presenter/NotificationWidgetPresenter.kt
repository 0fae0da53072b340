/*
 * Keeps the widget's label in step with the unseen count. Binding a view subscribes to the count
 * and wraps each value in a view model for that view. Unbinding ends the subscription. A widget
 * tap comes in through NotificationWidgetActionsListener and goes on to navigation.
 */
package com.tortevo.mobile.notificationcenter.widget.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.notificationcenter.usecases.IUnseenNotificationUseCase
import com.tortevo.mobile.notificationcenter.widget.navigation.INotificationWidgetNavigation
import com.tortevo.mobile.notificationcenter.widget.view.NotificationWidgetView
import com.tortevo.mobile.notificationcenter.widget.viewmodel.NotificationWidgetViewModel

interface NotificationWidgetActionsListener {
    fun onWidgetSelected()
}

class NotificationWidgetPresenter(
    private val unseenNotificationUseCase: IUnseenNotificationUseCase,
    private val navigation: INotificationWidgetNavigation
) : BasePresenter<NotificationWidgetView>(), NotificationWidgetActionsListener {

    /**
     * Starts as an empty subscription, so unbindView has something to unsubscribe even if setView
     * never ran.
     */
    private var unseenCountSubscription: Subscription = EmptySubscription()

    override fun setView(view: NotificationWidgetView) {
        super.setView(view)
        unseenCountSubscription = unseenNotificationUseCase.subscribeOnUnseenCount(object : BaseObserver<Int>() {
            override fun onData(data: Int) {
                // The view is null-checked because a value can arrive when no view is bound.
                getView()?.displayData(NotificationWidgetViewModel(data))
            }
        })
    }

    override fun unbindView() {
        super.unbindView()
        unseenCountSubscription.unsubscribe()
    }

    override fun onWidgetSelected() = navigation.goToNotificationCenter()
}
