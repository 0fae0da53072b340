package com.tortevo.mobile.workouts.viewmodel

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel

/** The seven fields of the create-or-edit workout form. */
class CreateOrEditWorkoutViewModel(
        @get:JvmName("workoutDateViewModel") val workoutDateViewModel: InputFieldViewModel,
        @get:JvmName("workoutTimeViewModel") val workoutTimeViewModel: InputFieldViewModel,
        @get:JvmName("workoutTypeViewModel") val workoutTypeViewModel: InputFieldViewModel,
        @get:JvmName("workoutMachineTypeViewModel") val workoutMachineTypeViewModel: InputFieldViewModel,
        @get:JvmName("workoutDistanceViewModel") val workoutDistanceViewModel: InputFieldViewModel,
        @get:JvmName("workoutDurationViewModel") val workoutDurationViewModel: InputFieldViewModel,
        @get:JvmName("workoutCaloriesViewModel") val workoutCaloriesViewModel: InputFieldViewModel
)
