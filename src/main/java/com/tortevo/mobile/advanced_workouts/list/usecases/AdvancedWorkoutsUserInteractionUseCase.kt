/*
 * Records and observes a user's interaction status for each exercise through the DAO: last submit
 * time, favorite flag and custom attribute input. Each write launches on the injected coroutine
 * scope and does its DAO work inside runAsyncAwait, so callers return before the write finishes.
 * Reading is push-based, with a LiveData subscription over the DAO's status.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.db.WorkoutExerciseUserInteractionStatusDAO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutExerciseUserInteractionStatus
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope

class AdvancedWorkoutsUserInteractionUseCase(
    private val dao: WorkoutExerciseUserInteractionStatusDAO,
    private val coroutineScope: CoroutineScope,
    private val objectMapper: ObjectMapper,
    private val attributesToTextConverter: ExerciseListUIAttributesConverter
): IAdvancedWorkoutsUserInteractionUseCase {

    override fun updateRecentSubmitTime(uniqueCode: String) {
        coroutineScope.runWithCoroutine {
            runAsyncAwait {
                dao.updateRecentSubmitTime(uniqueCode)
            }
        }
    }

    override fun toggleIsFavorite(uniqueCode: String) {
        coroutineScope.runWithCoroutine {
            runAsyncAwait {
                // The read and the write share one block, so the toggle is based on the status
                // read just before.
                val dbStatus = dao.exerciseInteractionStatus(uniqueCode)

                // A missing row or an addedToFavoritesTime of 0 counts as not favorite, so the
                // first toggle sets it to true.
                val isAlreadyFavorite = dbStatus != null && dbStatus.addedToFavoritesTime > 0

                dao.setIsFavorite(uniqueCode, !isAlreadyFavorite)
            }
        }
    }


    override fun userInteractionStatusSubscription(
        uniqueCode: String,
        observer: UseCaseObserver<WorkoutExerciseUserInteractionStatus>
    ): LiveDataSubscription<WorkoutExerciseUserInteractionStatus> {
        // No coroutine here; the observer gets each status the DAO's LiveData emits.
        return LiveDataSubscription(dao.userInteractionStatusLiveData(uniqueCode), observer)
    }

    override fun updateCustomAttributesUserInput(exercises: List<AdvancedWorkoutsExercise>) {
        coroutineScope.runWithCoroutine {
             runAsyncAwait {
                // Exercises are written one after another, and an exception thrown for one stops
                // the rest of the list.
                exercises.forEach { exercise ->
                    val uniqueCode = exercise.libraryCode.plus("_").plus(exercise.code)
                    // Jackson serializes the attributes to a JSON string, stored alongside the
                    // converter's text label.
                    val attributes = objectMapper.writeValueAsString(exercise.attributes)
                    val textLabel = attributesToTextConverter.convert(exercise)
                    dao.setCustomAttributesUserInput(uniqueCode, attributes, textLabel)
                }
            }
        }
    }
}
