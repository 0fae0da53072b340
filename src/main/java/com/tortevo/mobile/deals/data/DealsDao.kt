package com.tortevo.mobile.deals.data

import androidx.lifecycle.LiveData
import com.tortevo.mobile.deals.model.Deal

interface DealsDao {

    fun getNonExpiredDealsLiveData(endTime: Long): LiveData<List<Deal>>

    fun getClaimedNonExpiredDealsLiveData(endTime: Long): LiveData<List<Deal>>

    fun save(reward: Deal)

    fun saveAll(rewards: List<Deal>)

    fun deleteAll()

    fun delete(deal: Deal)

    /**
     * Deletes every stored deal before saving, so deals missing from the new list do not stay
     * behind.
     */
    fun cleanupAndSave(deals: List<Deal>) {
        deleteAll()
        saveAll(deals)
    }
}
