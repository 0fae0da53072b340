/*
 * The reminder's data-bound view, inflated from fragment_connected_apps_reminder_2. Its data type
 * is Any, so it carries no model, and its actions go to a ConnectedAppsReminderActionsListener.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.view

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.FragmentConnectedAppsReminder2Binding
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter.ConnectedAppsReminderActionsListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ConnectedAppsReminderView : DataBindingView<FragmentConnectedAppsReminder2Binding, Any, ConnectedAppsReminderActionsListener>(
    R.layout.fragment_connected_apps_reminder_2), IConnectedAppsReminderView
