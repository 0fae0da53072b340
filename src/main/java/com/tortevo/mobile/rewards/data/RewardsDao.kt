package com.tortevo.mobile.rewards.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tortevo.mobile.rewards.model.Reward

/** The catalogue's rewards, cheapest first. */
@Dao
interface RewardsDao {

    @Query("SELECT * FROM rewards ORDER BY requiredPoints, name")
    fun getRewardsLiveData(): LiveData<List<Reward>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(rewards: List<Reward>)

    @Query("DELETE FROM rewards")
    fun deleteAll()

    /** Replaces the stored rewards, so those the server no longer sends do not stay behind. */
    @Transaction
    fun cleanupAndSave(rewards: List<Reward>) {
        deleteAll()
        saveAll(rewards)
    }
}
