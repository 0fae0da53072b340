package com.tortevo.mobile.container.storage

/** The exercises kept on the device with what the user entered for them. */
fun interface WorkoutExerciseDAO {
    fun clearAll()
}
