/*
 * Stores videos on the device and reads them back either as a content group, through a join with
 * the group entries, or as the play history.
 */
package com.tortevo.mobile.virtual_classes.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The suspending calls run the queries off the main thread. */
@Dao
abstract class VirtualClassesVideoDAO {
    /** The videos played on this device, the latest first. */
    suspend fun getRecentlyPlayed(): List<VirtualClassesVideo> = withContext(Dispatchers.IO) { recentlyPlayed() }

    suspend fun getContentGroupById(groupId: String): List<VirtualClassesVideo> = withContext(Dispatchers.IO) { contentGroup(groupId) }

    /**
     * REPLACE swaps out a row whose key already exists, so every column, lastPlayed included,
     * takes the values of the video passed in.
     */
    suspend fun insert(video: VirtualClassesVideo) = withContext(Dispatchers.IO) { save(video) }

    @Query("SELECT * FROM virtual_classes_videos WHERE lastPlayed IS NOT NULL ORDER BY lastPlayed DESC")
    abstract fun recentlyPlayed(): List<VirtualClassesVideo>

    /**
     * Entries are keyed by groupId and itemId, so each video appears at most once per group.
     */
    @Query("SELECT v.* FROM virtual_classes_videos v JOIN virtual_classes_content_groups g ON g.itemId = v.id WHERE g.groupId = :groupId")
    abstract fun contentGroup(groupId: String): List<VirtualClassesVideo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(video: VirtualClassesVideo)
}
