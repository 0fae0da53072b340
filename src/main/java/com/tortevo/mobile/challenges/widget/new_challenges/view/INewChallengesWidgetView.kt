/*
 * The widget's view: it takes the visibility model through IDataView2 and, separately, shows or
 * hides the lock.
 */
package com.tortevo.mobile.challenges.widget.new_challenges.view

import com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetViewModel
import com.tortevo.mobile.core.presentation.view.IDataView2

interface INewChallengesWidgetView : IDataView2<NewChallengesWidgetViewModel> {
    fun showLockedState(isLocked: Boolean)
}
