package com.tortevo.mobile.rewards.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.tortevo.mobile.rewards.model.RewardOrder

/** Digital orders with codes or links, kept once claimed. */
@Dao
interface RewardOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(order: RewardOrder)
}
