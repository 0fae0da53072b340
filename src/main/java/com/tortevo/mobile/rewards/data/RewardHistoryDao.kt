package com.tortevo.mobile.rewards.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.tortevo.mobile.rewards.model.RewardHistoryItem

/** The points history; rows carry the user's uuid in club_id and are read by date range (ms). */
@Dao
interface RewardHistoryDao {

    @Query("SELECT * FROM reward_history WHERE club_id = :userUuid AND date_time BETWEEN :start AND :end ORDER BY date_time DESC")
    fun getHistoryLiveData(userUuid: String, start: Long, end: Long): LiveData<List<RewardHistoryItem>>

    @Query("DELETE FROM reward_history WHERE date_time BETWEEN :start AND :end")
    fun clearHistory(start: Long, end: Long)

    @Insert
    fun insertAll(items: List<RewardHistoryItem>)
}
