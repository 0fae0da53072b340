package com.tortevo.mobile.rewards.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.rewards.model.Reward

/** The catalogue's rewards, cheapest first. */
@Dao
interface RewardsDao {

    @Query("SELECT * FROM rewards ORDER BY requiredPoints, name")
    fun getRewardsLiveData(): LiveData<List<Reward>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(rewards: List<Reward>)
}
