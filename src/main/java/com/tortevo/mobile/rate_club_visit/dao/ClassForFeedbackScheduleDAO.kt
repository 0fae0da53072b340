/*
 * Stores, reads, flags and purges the rows of class_for_feedback_schedule that the rating prompt
 * works from.
 */
package com.tortevo.mobile.rate_club_visit.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback

/** The classes the user attended, waiting for a rating. */
@Dao
abstract class ClassForFeedbackScheduleDAO {
    /**
     * An id of 0 lets Room generate a new key.
     */
    @Insert
    abstract fun insert(classForFeedback: ClassForFeedback)

    /** The user's classes that started within [fromTime, toTime], newest first. */
    @Query("SELECT * FROM class_for_feedback_schedule WHERE userUuid = :userUuid AND startTime BETWEEN :fromTime AND :toTime ORDER BY startTime DESC")
    abstract fun getPastClasses(fromTime: Long, toTime: Long, userUuid: String): List<ClassForFeedback>

    @Update
    abstract fun update(classForFeedback: ClassForFeedback)

    /**
     * Writes a copy with isRated true, matched to its row by id; the passed object stays
     * unchanged.
     */
    open fun markClassAsRead(classForFeedback: ClassForFeedback) = update(classForFeedback.copy(isRated = true))

    /**
     * Deletes rows of every user, rated or not, whose startTime is strictly below the bound.
     */
    @Query("DELETE FROM class_for_feedback_schedule WHERE startTime < :pastBoundTime")
    abstract fun cleanUpOldData(pastBoundTime: Long)
}
