/*
 * Hosts the workout quick-actions widget on the dashboard and also acts as its navigator.
 * newInstance stores a feature id in the fragment arguments, which the injection module later
 * reads. injectMVPComponents lets Dagger supply the view and presenter. The navigation methods
 * each launch an activity or activity stack from this fragment's host, so they need the fragment
 * to be attached.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions

import android.os.Bundle

import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListActivity
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.navigation.IWorkoutsQuickActionsWidgetNavigation
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.presenter.WorkoutsQuickActionsWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.view.WorkoutsQuickActionsWidgetView
import com.tortevo.mobile.advanced_workouts.xcapture.confirm.XCaptureConfirmActivity
import com.tortevo.mobile.core.dashboard3.DashboardWidget

import dagger.android.support.AndroidSupportInjection

class WorkoutsQuickActionsWidget :
    DashboardWidget<WorkoutsQuickActionsWidgetView, WorkoutsQuickActionsWidgetPresenter>(),
    IWorkoutsQuickActionsWidgetNavigation {

  companion object {
    const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

    /**
     * Use this factory rather than the constructor, because the module fails with a
     * NullPointerException when the feature id argument is missing.
     */
    fun newInstance(featureId: String): WorkoutsQuickActionsWidget {
      return WorkoutsQuickActionsWidget().apply {
        arguments = Bundle().apply {
          putString(EXTRA_FEATURE_ID, featureId)
        }
      }
    }
  }

  override fun injectMVPComponents() {
      AndroidSupportInjection.inject(this)
  }

  override fun goToXCapture() {
      requireActivity().startActivity(XCaptureConfirmActivity.createIntent(requireContext()))
  }

  /**
   * Opens tracking for just this one exercise, flagged as a quick record.
   */
  override fun goToTrackQuickExercise(exercise: AdvancedWorkoutsExercise) {
      val arguments = AdvancedWorkoutsTrackActivity.Arguments(
          exercises = listOf(exercise),
          isQuickRecord = true
      )
      requireActivity().startActivity(AdvancedWorkoutsTrackActivity.createIntent(requireContext(), arguments))
  }

  /**
   * Both activities launch in one call, with the list on top of the tabbed screen. Pressing back
   * from the list therefore lands on the tabs. The list starts with an empty exercise selection.
   */
  override fun goToTrackWorkout() {
      val intentTab = AdvancedWorkoutsTabbedActivity.createIntent(requireContext(), false)
      val intentExercises = AdvancedWorkoutsListActivity.createIntent(
          requireContext(), AdvancedWorkoutsListArguments(ArrayList(), 2)
      )

      requireContext().startActivities(arrayOf(intentTab, intentExercises))
  }

  /**
   * A fixed string, so every instance of this widget shares the same tag.
   */
  override fun getWidgetUniqueTag(): String {
    return "WorkoutsQuickActionsWidget"
  }
}
