/*
 * Lists a content group's cached programs. The query joins program rows to group entries on item
 * id, and getContentGroupById runs it on the IO dispatcher.
 */
package com.tortevo.mobile.virtual_classes.dao

import androidx.room.Dao
import androidx.room.Query
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Dao
abstract class VirtualClassesProgramDAO {
    suspend fun getContentGroupById(groupId: String): List<VirtualClassesProgram> = withContext(Dispatchers.IO) { contentGroup(groupId) }

    /**
     * An unknown group id gives an empty list.
     */
    @Query("SELECT p.* FROM virtual_classes_programs p JOIN virtual_classes_content_groups g ON g.itemId = p.id WHERE g.groupId = :groupId")
    abstract fun contentGroup(groupId: String): List<VirtualClassesProgram>
}
