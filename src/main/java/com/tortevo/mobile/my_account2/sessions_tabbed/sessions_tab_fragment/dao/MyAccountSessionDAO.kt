/*
 * Room queries over the cached session packages, split by the isMySession flag so that each tab
 * can read and clear only its own rows.
 */
package com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

/** The last loaded session packages: the user's own (isMySession) and the club's. */
@Dao
interface MyAccountSessionDAO {
    @Query("SELECT * FROM my_account_sessions WHERE isMySession = 1")
    fun getMySessions(): List<MyAccountSession>

    @Query("SELECT * FROM my_account_sessions")
    fun getAllSessions(): List<MyAccountSession>

    @Query("SELECT * FROM my_account_sessions WHERE isMySession = 0")
    fun getLocationSessions(): List<MyAccountSession>

    @Query("DELETE FROM my_account_sessions WHERE isMySession = 1")
    fun clearMySessions()

    @Query("DELETE FROM my_account_sessions WHERE isMySession = 0")
    fun clearLocationSessions()

    /**
     * The key is id plus isMySession, so a reloaded row replaces the old one instead of
     * duplicating it; a package shown in both tabs keeps two rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateAll(sessions: List<MyAccountSession>)
}
