/*
 * Reads a history workout's exercises from the device database and refreshes the workout from the
 * server, each within the screen's coroutine scope. A refresh replaces the stored exercises with
 * the server's, so the next device read shows the last successful load.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.history.db.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.history.db.AdvancedWorkoutsExercisesDAO
import com.tortevo.mobile.advanced_workouts.widget.latest.model.LatestWorkout
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class WorkoutDetailsUseCase(
        private val coroutineScope: CoroutineScope,
        private val networkInfoProvider: Provider<NetworkInfo>,
        private val api: AdvancedWorkoutsClient,
        private val dao: AdvancedWorkoutsExercisesDAO,
        private val toDatabaseConverter: AdvancedWorkoutsExerciseToDatabaseConverter
) : IWorkoutDetailsUseCase {

    override fun loadKeptExercises(historyCode: String, observer: UseCaseObserver<List<AdvancedWorkoutsExerciseDatabase>>) {
        coroutineScope.runWithCoroutine(observer) {
            // The device read takes no network info, unlike the server refresh.
            observer.onData(runAsyncAwait { dao.workoutExercises(historyCode) })
        }
    }

    override fun refreshWorkout(historyCode: String, observer: UseCaseObserver<LatestWorkout>) {
        coroutineScope.runWithCoroutine(observer) {
            val workout = runAsyncAwait(networkInfoProvider) {
                val loaded = api.getWorkout(historyCode)
                // Each server exercise is stamped with this history code so that the stored rows
                // belong to this workout.
                loaded.copy(exercises = loaded.exercises.map { it.copy(historyCode = historyCode) }).also {
                    // Old rows are deleted first, so exercises dropped on the server leave the
                    // device too.
                    dao.deleteWorkout(historyCode)
                    dao.insertExercises(it.exercises.map(toDatabaseConverter::convert))
                }
            }
            // The observer gets the stamped copy.
            observer.onData(workout)
        }
    }
}
