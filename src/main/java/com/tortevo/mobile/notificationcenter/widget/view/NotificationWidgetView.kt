/*
 * Writes the unseen count into the widget layout as a plural string.
 */
package com.tortevo.mobile.notificationcenter.widget.view

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.WidgetNotificationBinding
import com.tortevo.mobile.notificationcenter.widget.presenter.NotificationWidgetActionsListener
import com.tortevo.mobile.notificationcenter.widget.viewmodel.NotificationWidgetViewModel

class NotificationWidgetView :
    DataBindingView<WidgetNotificationBinding, NotificationWidgetViewModel, NotificationWidgetActionsListener>(R.layout.widget_notification) {

    override fun displayData(data: NotificationWidgetViewModel) {
        super.displayData(data)
        // The count both picks the plural form and fills in the number, so 1 and 5 get different
        // wording from the same resource.
        binding.unseenCount.text = viewContext.resources.getQuantityString(R.plurals.notifications_D_unseen, data.unseenCount, data.unseenCount)
    }
}
