/*
 * Deletes every stored exercise of one workout by history code inside the given scope; no observer
 * is taken, so the caller hears nothing back.
 */
package com.tortevo.mobile.advanced_workouts.history.list.usecases

import com.tortevo.mobile.advanced_workouts.history.db.AdvancedWorkoutsExercisesDAO
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope

class AdvancedWorkoutsRemoveOfflineUseCase(
        private val coroutineScope: CoroutineScope,
        private val dao: AdvancedWorkoutsExercisesDAO
) : IAdvancedWorkoutsRemoveOfflineUseCase {

    override fun removeOfflineWorkout(historyCode: String) {
        coroutineScope.runWithCoroutine { runAsyncAwait { dao.deleteWorkout(historyCode) } }
    }
}
