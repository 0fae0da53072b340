/*
 * View contract for the quick-actions widget: data arrives as a view model, and the lock flag is
 * set separately.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions.view

import com.tortevo.mobile.advanced_workouts.widget.quick_actions.viewmodel.WorkoutsQuickActionsWidgetViewModel
import com.tortevo.mobile.core.presentation.view.IDataView2

interface IWorkoutsQuickActionsWidgetView : IDataView2<WorkoutsQuickActionsWidgetViewModel> {
    fun showLockedState(isLocked: Boolean)
}
