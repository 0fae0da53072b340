/*
 * Data-binding view for the templates widget, inflating widget_templates_advanced_workouts.
 * initViewComponents attaches the injected templates adapter to the list with a vertical linear
 * layout. Each displayData runs the base binding, then passes the templates to that adapter, and
 * showLockedState puts a tinted lock icon at the end of the title or removes it.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.WidgetTemplatesAdvancedWorkoutsBinding
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingTemplatesAdapter
import com.tortevo.mobile.advanced_workouts.widget.templates.presenter.IWorkoutsTemplatesWidgetActionsListener
import com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel.WorkoutsTemplatesWidgetViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class WorkoutsWidgetTemplatesView(
        private val templatesAdapter: AdvancedWorkoutsLandingTemplatesAdapter
) : DataBindingView<WidgetTemplatesAdvancedWorkoutsBinding, WorkoutsTemplatesWidgetViewModel, IWorkoutsTemplatesWidgetActionsListener>(
        R.layout.widget_templates_advanced_workouts
), IWorkoutsTemplatesWidgetView {

    /**
     * Lazy, so the drawable is loaded on first use and then reused; mutate gives it its own state
     * so the tint does not reach other uses of ic_widget_locked, and a missing drawable gives
     * null, leaving the title without an icon.
     */
    private val icLock by lazy {
        val tintColor = ContextCompat.getColor(viewContext, R.color.dark_gray)
        viewContext.getDrawable(R.drawable.ic_widget_locked)?.mutate()?.apply { setTint(tintColor) }
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.templatesList.apply {
            adapter = templatesAdapter
            layoutManager = LinearLayoutManager(viewContext)
        }
    }

    override fun displayData(data: WorkoutsTemplatesWidgetViewModel) {
        super.displayData(data)
        templatesAdapter.setData(data.templates)
    }

    override fun showLockedState(isLocked: Boolean) {
        // The end slot is on the right in left-to-right layouts and on the left in right-to-left
        // ones.
        binding.templatesTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (isLocked) icLock else null, null)
    }
}
