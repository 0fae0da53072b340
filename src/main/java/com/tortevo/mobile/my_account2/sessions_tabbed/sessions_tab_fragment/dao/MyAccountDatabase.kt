/*
 * Room database with a single table that caches session packages, at schema version 1 with no
 * exported schema.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

/** The account area's cache: the session packages last loaded. */
@Database(entities = [MyAccountSession::class], version = 1, exportSchema = false)
abstract class MyAccountDatabase : RoomDatabase() {
    /**
     * Room generates the implementation that this function returns.
     */
    abstract fun sessionsDao(): MyAccountSessionDAO
}
