/*
 * A data view for the support widget that can also show it as locked.
 */
package com.tortevo.mobile.support.widget.view

import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.support.widget.viewmodel.SupportWidgetViewModel

interface ISupportWidgetView : IDataView2<SupportWidgetViewModel> {
    fun showLockedState(isLocked: Boolean)
}
