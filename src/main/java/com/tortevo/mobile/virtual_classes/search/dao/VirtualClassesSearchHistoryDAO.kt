/*
 * Room access to the stored searches: read them newest first, save one, or delete them all. The
 * query is the primary key, so saving a query already stored replaces its row and only its time
 * changes.
 */
package com.tortevo.mobile.virtual_classes.search.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.virtual_classes.search.model.VirtualClassesSearchHistory

/** Blocking calls: callers run them off the main thread. */
@Dao
interface VirtualClassesSearchHistoryDAO {
    @Query("SELECT * FROM virtual_classes_search_history ORDER BY time DESC")
    fun getSearchHistory(): List<VirtualClassesSearchHistory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entry: VirtualClassesSearchHistory)

    @Query("DELETE FROM virtual_classes_search_history")
    fun clearSearchHistory()
}
