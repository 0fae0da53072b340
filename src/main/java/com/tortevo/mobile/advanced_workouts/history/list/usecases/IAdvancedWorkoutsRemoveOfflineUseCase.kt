package com.tortevo.mobile.advanced_workouts.history.list.usecases

interface IAdvancedWorkoutsRemoveOfflineUseCase {
    /** Drops the workout's exercises kept on the device. */
    fun removeOfflineWorkout(historyCode: String)
}
