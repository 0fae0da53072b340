/*
 * Hosts the unseen-count widget on the dashboard and also acts as its navigation. The injector
 * hands this fragment to the presenter, and a tap leads the presenter to call
 * goToNotificationCenter. That method starts the activity whose intent the app component's intent
 * factory builds.
 */
package com.tortevo.mobile.notificationcenter.widget

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.notificationcenter.widget.navigation.INotificationWidgetNavigation
import com.tortevo.mobile.notificationcenter.widget.presenter.NotificationWidgetPresenter
import com.tortevo.mobile.notificationcenter.widget.view.NotificationWidgetView
import dagger.android.support.AndroidSupportInjection

/** The notification center's dashboard widget: how many notifications are unseen; a tap opens the center. */
class NotificationWidget : DashboardWidget<NotificationWidgetView, NotificationWidgetPresenter>(), INotificationWidgetNavigation {

    /**
     * A fixed string, so every instance of this widget has the same tag.
     */
    override fun getWidgetUniqueTag(): String = "NotificationWidget"

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    override fun goToNotificationCenter() =
        startActivity(TortevoApplication.getComponent().intentsFactory().notificationCenterActivityIntent())

    companion object {
        @JvmStatic
        fun newInstance() = NotificationWidget()
    }
}
