package com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel

/** The templates widget: its title and plans, and which one of list, empty text, progress or intro shows. */
data class WorkoutsTemplatesWidgetViewModel(
        val title: String,
        val templates: List<TrainingPlanWithExercisesDatabase>,
        val isContentVisible: Boolean,
        val isEmptyVisible: Boolean,
        val isLoadingVisible: Boolean,
        val isIntroVisible: Boolean = false,
        val introViewModel: Dashboard3WidgetIntroViewModel? = null
)
