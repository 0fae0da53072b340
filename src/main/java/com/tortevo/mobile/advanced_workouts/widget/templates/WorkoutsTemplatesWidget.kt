/*
 * A dashboard widget fragment that shows workout templates and carries out their navigation. It is
 * created through newInstance, which puts the feature id into its arguments for the module to
 * read. Its dependencies come from AndroidSupportInjection. Training plans open as a two-activity
 * stack, so the tabbed workouts screen sits below either the plan details or the privacy lock.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates

import android.os.Bundle

import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.training_plans.details.TrainingPlansDetailsActivity
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.advanced_workouts.widget.templates.navigation.IWorkoutsTemplatesWidgetNavigation
import com.tortevo.mobile.advanced_workouts.widget.templates.presenter.WorkoutsTemplatesWidgetPresenter
import com.tortevo.mobile.advanced_workouts.widget.templates.view.WorkoutsWidgetTemplatesView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.util.ITortevoIntentsFactory

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class WorkoutsTemplatesWidget :
    DashboardWidget<WorkoutsWidgetTemplatesView, WorkoutsTemplatesWidgetPresenter>(),
    IWorkoutsTemplatesWidgetNavigation {

    companion object {
        const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

        /**
         * Use this instead of the bare constructor, because the feature id provider in the module
         * fails with a null error when this argument is absent.
         */
        fun newInstance(featureId: String): WorkoutsTemplatesWidget {
            val fragment = WorkoutsTemplatesWidget()

            val args = Bundle()
            args.putString(EXTRA_FEATURE_ID, featureId)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled by injectMVPComponents, so it must not be read before injection runs.
     */
    @Inject
    lateinit var intentsFactory: ITortevoIntentsFactory

    override fun getWidgetUniqueTag() = "WorkoutsTemplatesWidget"

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun goToTrainingPlan(
        planWithExercises: TrainingPlanWithExercisesDatabase,
        listItemView: BaseView<*>,
        isPrivacyRequired: Boolean
    ) {
        val advancedWorkoutsTabIntent = AdvancedWorkoutsTabbedActivity
            .createIntent(requireContext(), showMore = false)

        val trainingPlanDetailsIntent = TrainingPlansDetailsActivity.createIntent(
            requireContext(),
            planWithExercises
        )

        // When privacy is required, the details intent is handed to the privacy-locked screen
        // together with the "trainerTemplates" string instead of being started directly.
        if (isPrivacyRequired) {
            val privacyLockedActivityIntent = intentsFactory.privacyLockedActivityIntent(
                "trainerTemplates",
                trainingPlanDetailsIntent,
            )

            // startActivities puts the last intent on top, so Back leads from it to the tabbed
            // screen.
            requireContext().startActivities(
                arrayOf(
                    advancedWorkoutsTabIntent,
                    privacyLockedActivityIntent
                )
            )
        } else {
            requireContext().startActivities(
                arrayOf(
                    advancedWorkoutsTabIntent,
                    trainingPlanDetailsIntent
                )
            )
        }
    }

    override fun goToBrandTemplates() {
        requireActivity().startActivity(
            AdvancedWorkoutsTabbedActivity.createIntent(
                requireContext(),
                showMore = false
            )
        )
    }
}
