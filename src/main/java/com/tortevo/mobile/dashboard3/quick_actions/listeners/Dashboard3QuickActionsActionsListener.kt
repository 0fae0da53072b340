/*
 * A callback interface that carries the quick action the user selected to its handler.
 */
package com.tortevo.mobile.dashboard3.quick_actions.listeners

import com.tortevo.mobile.dashboard3.quick_actions.model.Dashboard3QuickAction

interface Dashboard3QuickActionsActionsListener {
    fun onQuickActionSelected(action: Dashboard3QuickAction)
}
