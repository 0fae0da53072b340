/*
 * Room database of cached videos, programs, content group entries and search history. The entries
 * have no DAO of their own and are read through joins in the program and video DAOs.
 */
package com.tortevo.mobile.virtual_classes.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.search.dao.VirtualClassesSearchHistoryDAO
import com.tortevo.mobile.virtual_classes.search.model.VirtualClassesSearchHistory

/**
 * Version 1: changing any entity's columns needs a higher version and a migration.
 */
@Database(entities = [VirtualClassesVideo::class, VirtualClassesProgram::class, VirtualClassesContentGroupEntry::class,
    VirtualClassesSearchHistory::class], version = 1, exportSchema = false)
abstract class VirtualClassesDatabase : RoomDatabase() {
    abstract fun virtualClassesProgramDAO(): VirtualClassesProgramDAO

    abstract fun virtualClassesVideoDAO(): VirtualClassesVideoDAO

    abstract fun virtualClassesSearchHistoryDAO(): VirtualClassesSearchHistoryDAO
}
