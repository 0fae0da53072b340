/*
 * View contract for the templates widget: a view model as data, plus a lock flag set separately.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates.view

import com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel.WorkoutsTemplatesWidgetViewModel
import com.tortevo.mobile.core.presentation.view.IDataView2

interface IWorkoutsTemplatesWidgetView : IDataView2<WorkoutsTemplatesWidgetViewModel> {
    fun showLockedState(isLocked: Boolean)
}
