/*
 * Feature interfaces of the workouts landing screen; each carries the localization accessor, and
 * only the quick actions feature adds its items.
 */
package com.tortevo.mobile.advanced_workouts.landing.model

import com.tortevo.mobile.core.model.features.Feature

/** A workouts feature with its server texts. */
interface IAdvancedWorkoutsLocalizedFeature : Feature {
    fun localization(): AdvancedWorkoutsLocalization?
}

/**
 * Adds nothing beyond the localization; the type only tells the features apart.
 */
interface IAdvancedWorkoutsQuickStartFeature : IAdvancedWorkoutsLocalizedFeature

interface IAdvancedWorkoutsMyTemplatesFeature : IAdvancedWorkoutsLocalizedFeature

interface IAdvancedWorkoutsTrainerTemplatesFeature : IAdvancedWorkoutsLocalizedFeature

interface IAdvancedWorkoutsQuickActionsFeature : IAdvancedWorkoutsLocalizedFeature {
    fun items(): List<DynamicWorkoutItem>
}
