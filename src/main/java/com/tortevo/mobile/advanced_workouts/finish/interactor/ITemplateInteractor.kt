package com.tortevo.mobile.advanced_workouts.finish.interactor

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ITemplateInteractor {
    /** Keeps [exercises] as one of the user's own training plans, named [name], created at [createdTime] (ms). */
    fun saveAsTemplate(name: String, exercises: List<AdvancedWorkoutsExercise>, createdTime: Long,
                       observer: UseCaseObserver<TrainingPlanWithExercisesDatabase>)
}
