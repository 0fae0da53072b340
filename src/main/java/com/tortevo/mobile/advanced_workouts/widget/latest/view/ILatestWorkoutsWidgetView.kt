/*
 * View contract for the latest-workouts widget: it receives a state view model as data and a lock
 * flag set separately.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.view

import com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel.LatestWorkoutWidgetStateViewModel
import com.tortevo.mobile.core.presentation.view.IDataView2

interface ILatestWorkoutsWidgetView : IDataView2<LatestWorkoutWidgetStateViewModel> {
    fun showLockedState(isLocked: Boolean)
}
