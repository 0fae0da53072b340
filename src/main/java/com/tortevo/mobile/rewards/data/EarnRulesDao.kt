package com.tortevo.mobile.rewards.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tortevo.mobile.rewards.model.EarnRule

/** The ways to earn points, by the club they were loaded for. */
@Dao
interface EarnRulesDao {

    @Query("SELECT * FROM earn_rules WHERE club_id = :clubId")
    fun getAllForClubLiveData(clubId: String): LiveData<MutableList<EarnRule>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(rules: List<EarnRule>)

    @Query("DELETE FROM earn_rules WHERE club_id = :clubId")
    fun deleteAllForClub(clubId: String?)

    /** Replaces the club's stored rules, so those the server no longer sends do not stay behind. */
    @Transaction
    fun cleanupAndSave(clubId: String?, rules: List<EarnRule>) {
        deleteAllForClub(clubId)
        saveAll(rules)
    }
}
