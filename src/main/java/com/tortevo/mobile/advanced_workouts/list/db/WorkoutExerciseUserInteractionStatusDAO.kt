package com.tortevo.mobile.advanced_workouts.list.db

import androidx.lifecycle.LiveData
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutExerciseUserInteractionStatus

/**
 * The exercises' favourites, recents and entered attributes. Its implementation is the tree's
 * WorkoutExerciseUserInteractionStatusDAO_Impl (Room's generated form, which holds the SQL); this
 * class carries no @Dao, so Room does not write a second one. Each public write first makes sure
 * the exercise has a row, then updates it; the Impl runs the two in one transaction.
 */
abstract class WorkoutExerciseUserInteractionStatusDAO {

    protected abstract fun insertOrIgnore(item: WorkoutExerciseUserInteractionStatus)

    protected abstract fun setAddedToFavoritesTime(uniqueCode: String?, addedToFavoritesTime: Long)

    protected abstract fun updateRecentSubmitTime(uniqueCode: String?, recentSubmitTime: Long)

    protected abstract fun updateCustomAttributesUserInput(uniqueCode: String?, attributes: String?, attributesText: String?)

    abstract fun exerciseInteractionStatus(uniqueCode: String?): WorkoutExerciseUserInteractionStatus?

    abstract fun userInteractionStatusLiveData(uniqueCode: String?): LiveData<WorkoutExerciseUserInteractionStatus>

    /** A favourite keeps the time it was added; taking it off sets 0. */
    open fun setIsFavorite(uniqueCode: String, isFavorite: Boolean) {
        insertOrIgnore(WorkoutExerciseUserInteractionStatus(uniqueCode))
        setAddedToFavoritesTime(uniqueCode, if (isFavorite) System.currentTimeMillis() else 0L)
    }

    open fun updateRecentSubmitTime(exerciseUniqueCode: String) {
        insertOrIgnore(WorkoutExerciseUserInteractionStatus(exerciseUniqueCode))
        updateRecentSubmitTime(exerciseUniqueCode, System.currentTimeMillis())
    }

    open fun setCustomAttributesUserInput(exerciseUniqueCode: String, attributes: String?, attributesText: String?) {
        insertOrIgnore(WorkoutExerciseUserInteractionStatus(exerciseUniqueCode))
        updateCustomAttributesUserInput(exerciseUniqueCode, attributes, attributesText)
    }
}
