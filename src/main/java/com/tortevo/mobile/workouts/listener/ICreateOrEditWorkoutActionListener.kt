package com.tortevo.mobile.workouts.listener

/** The create-or-edit workout form's save, with the duration (min) and distance (km) entered. */
interface ICreateOrEditWorkoutActionListener {
    fun onSaveSelected(duration: String, distance: String)
}
