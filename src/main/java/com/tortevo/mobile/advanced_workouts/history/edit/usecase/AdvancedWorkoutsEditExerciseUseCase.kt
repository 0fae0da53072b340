/*
 * Saves an edited recorded exercise by running updateExerciseWorkout inside runAsyncAwait, after
 * which the observer receives the same exercise it was given. The converters, system utilities,
 * client and DAO are internal rather than private, so other code in the module can reach them.
 */
package com.tortevo.mobile.advanced_workouts.history.edit.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.history.db.AdvancedWorkoutsExercisesDAO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Sends an edited exercise of the history to the server and keeps the recalculated one on the device. */
class AdvancedWorkoutsEditExerciseUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        internal val converter: ExercisesToSubmitExercisesDTOConverter,
        internal val systemUtils: ISystemUtils,
        internal val workoutsApi: AdvancedWorkoutsClient,
        internal val exercisesDao: AdvancedWorkoutsExercisesDAO,
        internal val toDatabaseConverter: AdvancedWorkoutsExerciseToDatabaseConverter
) {
    fun updateExercise(exercise: AdvancedWorkoutsExercise, observer: UseCaseObserver<AdvancedWorkoutsExercise>) {
        coroutineScope.runWithCoroutine(observer) {
            // onData is reached only after this returns, so a thrown error skips it, and the
            // exercise passed to onData is the input, not anything computed by the save.
            runAsyncAwait(networkInfoProvider) { updateExerciseWorkout(exercise) }
            observer.onData(exercise)
        }
    }
}
