/*
 * Picks plans by their exact type string, keeping the list's order, and sorts by createdTime
 * descending; the sort is stable, so plans with equal times keep their relative order.
 */
package com.tortevo.mobile.advanced_workouts.utils

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase

fun List<TrainingPlanWithExercisesDatabase>.filterOwn() = filter { it.type == "own" }

fun List<TrainingPlanWithExercisesDatabase>.filterBrand() = filter { it.type == "brand" }

fun List<TrainingPlanWithExercisesDatabase>.filterTrainer() = filter { it.type == "trainer" }

/** Newest first. */
fun List<TrainingPlanWithExercisesDatabase>.sortedByCreatedTime() = sortedByDescending { it.createdTime }
