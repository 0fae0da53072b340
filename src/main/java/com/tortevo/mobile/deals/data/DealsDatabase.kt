package com.tortevo.mobile.deals.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortevo.mobile.deals.model.Deal

/** The deals last loaded from the server. */
@Database(entities = [Deal::class], version = 1, exportSchema = false)
abstract class DealsDatabase : RoomDatabase() {
    abstract fun dealsDao(): DealsDao
}
