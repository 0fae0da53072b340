/*
 * Renders the analysis widget through data binding and shows the lock state as a trailing icon on
 * the title. The presenter calls showLockedState from its feature-state observer.
 */
package com.tortevo.mobile.analysis.dashboard.view

import androidx.core.content.ContextCompat

import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.dashboard.presenter.IAnalysisWidgetActionsListener
import com.tortevo.mobile.analysis.dashboard.viewmodel.AnalysisWidgetViewModel
import com.tortevo.mobile.analysis.databinding.WidgetAnalysisBinding
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AnalysisWidgetView : DataBindingView<WidgetAnalysisBinding, AnalysisWidgetViewModel, IAnalysisWidgetActionsListener>(R.layout.widget_analysis), IAnalysisWidgetView {

    /**
     * Built once, on first use; mutate keeps the dark gray tint off other users of the same
     * drawable, and a missing drawable leaves this null, so no icon is shown.
     */
    private val icLock by lazy {
        val color = ContextCompat.getColor(viewContext, R.color.dark_gray)
        viewContext.getDrawable(R.drawable.ic_widget_locked)?.mutate()?.apply {
            setTint(color)
        }
    }

    override fun showLockedState(isLocked: Boolean) {
        // Uses the relative end slot, so the lock follows the title in both left-to-right and
        // right-to-left layouts; null removes it.
        binding.widgetTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, if (isLocked) icLock else null, null)
    }
}
