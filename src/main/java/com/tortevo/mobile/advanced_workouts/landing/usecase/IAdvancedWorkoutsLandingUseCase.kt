package com.tortevo.mobile.advanced_workouts.landing.usecase

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IAdvancedWorkoutsLandingUseCase {
    /** Hands the training plans last loaded to the observer now and after each refresh; main thread only. */
    fun subscribeTrainingPlans(observer: UseCaseObserver<List<TrainingPlanWithExercisesDatabase>>): Subscription

    /** Loads the training plans the user can follow (their own, their trainer's, the club's) from the server. */
    fun refreshTrainingPlans(observer: UseCaseObserver<Unit>)
}
