/*
 * Renders the quick-actions widget as a horizontal list of actions fed through the injected
 * adapter, plus a title that can show a lock icon. The list is set up once in initViewComponents.
 * Each displayData call then replaces the adapter's items, and showLockedState toggles the icon
 * independently of the data.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions.view

import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.WidgetQuickActionsAdvancedWorkoutsBinding
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingQuickActionsAdapter
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.presenter.IWorkoutsQuickActionsWidgetActionsListener
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.viewmodel.WorkoutsQuickActionsWidgetViewModel
import com.tortevo.mobile.core.presentation.adapter.decorations.HorizontalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.adapter.helpers.CarouselShapHelper
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class WorkoutsQuickActionsWidgetView(
    private val quickActionsAdapter: AdvancedWorkoutsLandingQuickActionsAdapter
) : DataBindingView<WidgetQuickActionsAdvancedWorkoutsBinding, WorkoutsQuickActionsWidgetViewModel, IWorkoutsQuickActionsWidgetActionsListener>(
    R.layout.widget_quick_actions_advanced_workouts
),
    IWorkoutsQuickActionsWidgetView {

    /**
     * Built lazily so viewContext is read only on first use; mutate() gives this drawable its own
     * state, so the dark gray tint does not change other users of the same resource, and the value
     * is null if the resource cannot be loaded.
     */
    private val icLock: Drawable? by lazy {
        ContextCompat.getColor(viewContext, R.color.dark_gray).let {
            viewContext.getDrawable(R.drawable.ic_widget_locked)?.mutate()?.apply {
                setTint(it)
            }
        }
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.quickActionsList.apply {
            adapter = quickActionsAdapter
            layoutManager = LinearLayoutManager(viewContext, RecyclerView.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                HorizontalListMarginItemDecoration(
                    viewContext,
                    16,
                    8,
                )
            )
            CarouselShapHelper().attachToRecyclerView(this)
        }
    }

    override fun displayData(data: WorkoutsQuickActionsWidgetViewModel) {
        super.displayData(data)
        // Each call hands the full list to the adapter after the base class has bound the view
        // model.
        quickActionsAdapter.setData(data.quickActions)
    }

    override fun showLockedState(isLocked: Boolean) {
        // The third slot is the end side (the right in left-to-right layouts); passing null there
        // removes the icon, and a null icLock shows nothing even when locked.
        binding.quickActionsTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            if (isLocked) icLock else null,
            null
        )
    }
}
