/*
 * Room access to the deals table: both queries return live lists of deals whose endDate is after
 * the given time, soonest ending first, and inserts replace any row with the same key.
 */
package com.tortevo.mobile.deals.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tortevo.mobile.deals.model.Deal

@Dao
interface DealsDao {

    @Query("SELECT * FROM deals WHERE endDate > :endTime ORDER BY endDate")
    fun getNonExpiredDealsLiveData(endTime: Long): LiveData<List<Deal>>

    @Query("SELECT * FROM deals WHERE claimed = 1 AND endDate > :endTime ORDER BY endDate")
    fun getClaimedNonExpiredDealsLiveData(endTime: Long): LiveData<List<Deal>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(reward: Deal)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(rewards: List<Deal>)

    @Query("DELETE FROM deals")
    fun deleteAll()

    @Delete
    fun delete(deal: Deal)

    /**
     * Runs deleteAll and then saveAll in one transaction, so if the insert fails the delete is
     * rolled back and the old rows stay.
     */
    @Transaction
    fun cleanupAndSave(deals: List<Deal>) {
        deleteAll()
        saveAll(deals)
    }
}
