/*
 * Inputs for the templates widget adapter: the templates, the refresh-in-progress flag and the
 * intro-processed flag.
 */
package com.tortevo.mobile.advanced_workouts.widget.templates.adapter

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase

data class WorkoutsWidgetsTemplatesAdapterArguments(
        val templates: List<TrainingPlanWithExercisesDatabase>,
        val isDataLoading: Boolean,
        val introWasProcessed: Boolean,
)
