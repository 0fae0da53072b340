/*
 * Starts the exercise list screen for a result, seeded with the given exercises, and reads the
 * chosen exercises back from the returned intent.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.usecase

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListActivity
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult

/** Opens the exercise list with the workout's exercises chosen; its result is the exercises chosen there. */
class AddExercisesUseCase(private val context: Context, shadowActivityResult: ShadowActivityResult) :
        ActivityResultUseCase<List<AdvancedWorkoutsExercise>, List<AdvancedWorkoutsExercise>>(KEY, shadowActivityResult) {

    /**
     * A null input opens the list with nothing chosen; the ArrayList copy gives the arguments
     * their own list.
     */
    override fun convertModelToIntent(inputData: List<AdvancedWorkoutsExercise>?): Intent =
            AdvancedWorkoutsListActivity.createIntent(context, AdvancedWorkoutsListArguments(ArrayList(inputData.orEmpty()), TABS_COUNT))

    /**
     * Yields null when the result has no intent or its extra is not AdvancedWorkoutsListArguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun convertResult(inputData: ShadowActivityResult.ActivityResult): List<AdvancedWorkoutsExercise>? =
            (inputData.data?.getSerializableExtra(AdvancedWorkoutsListActivity.EXTRA_ARGUMENTS) as? AdvancedWorkoutsListArguments)?.selectedExercises

    private companion object {
        /**
         * Passed to the base use case together with the result helper.
         */
        const val KEY = "add_exercises"
        const val TABS_COUNT = 2
    }
}
