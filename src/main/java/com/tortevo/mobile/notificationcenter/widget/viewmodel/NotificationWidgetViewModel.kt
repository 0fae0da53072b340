/*
 * Carries the unseen count from the presenter to the widget view.
 */
package com.tortevo.mobile.notificationcenter.widget.viewmodel

data class NotificationWidgetViewModel(val unseenCount: Int)
