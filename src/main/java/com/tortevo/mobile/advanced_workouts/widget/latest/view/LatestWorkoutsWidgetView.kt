/*
 * Renders the latest-workouts dashboard widget as a data-bound view backed by the injected list
 * adapter. initViewComponents wires that adapter into a vertical list once. After that, each
 * displayData call swaps between the list and a separate states panel, and showLockedState adds or
 * removes a tinted lock beside the heading text.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.view

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.WidgetLatestWorkoutsBinding
import com.tortevo.mobile.advanced_workouts.widget.latest.adapter.LatestWorkoutsWidgetAdapter
import com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel.LatestWorkoutWidgetStateViewModel
import com.tortevo.mobile.core.extensions.animatedHide
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject

@ScreenScope
class LatestWorkoutsWidgetView @Inject constructor(
    private val latestWorkoutsWidgetAdapter: LatestWorkoutsWidgetAdapter,
) : DataBindingView<WidgetLatestWorkoutsBinding, LatestWorkoutWidgetStateViewModel, Any>(
    R.layout.widget_latest_workouts,
), ILatestWorkoutsWidgetView {

  /**
   * Built lazily because it reads viewContext, which is only usable once the view exists. mutate()
   * gives this drawable its own state, so the tint does not recolour other uses of the same
   * resource. If the resource cannot be loaded, this is null and the locked state simply shows no
   * icon.
   */
  private val icLock by lazy {
    val iconColor = ContextCompat.getColor(viewContext, R.color.dark_gray)

    return@lazy (viewContext.getDrawable(R.drawable.ic_widget_locked)
        ?.mutate()
        ?.apply { setTint(iconColor) })
  }

  /**
   * The base setup runs first, then the list gets its adapter, a top-to-bottom layout, default
   * change animations and fixed margins around each item.
   */
  override fun initViewComponents(rootView: View?) {
    super.initViewComponents(rootView)

    binding.workoutsList.apply {
      adapter = latestWorkoutsWidgetAdapter
      layoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.VERTICAL, false)
      itemAnimator = DefaultItemAnimator()
      addItemDecoration(
          VerticalListMarginItemDecoration(viewContext, 0, 8, 16, 16)
      )
    }
  }

  override fun displayData(data: LatestWorkoutWidgetStateViewModel) {
    super.displayData(data)

    binding.run {
      // The two views always switch together in opposite directions. So for any state, exactly one
      // of the list and the states panel is requested visible.
      if (data.isContentVisible) {
        workoutsList.animatedShow()
        additionalStatesView.animatedHide()
      } else {
        workoutsList.animatedHide()
        additionalStatesView.animatedShow()
      }
    }
  }

  override fun showLockedState(isLocked: Boolean) {
    binding.apply {
      // The icon goes in the end slot, which is right in left-to-right layouts and left in
      // right-to-left ones. The other slots are set to null, so they are cleared, and passing
      // false removes the lock as well.
      latestActivityText.setCompoundDrawablesRelativeWithIntrinsicBounds(
          null,
          null,
          if (isLocked) icLock else null,
          null
      )
    }
  }

}
