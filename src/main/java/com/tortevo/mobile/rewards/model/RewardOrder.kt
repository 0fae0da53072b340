/*
 * A claimed reward stored under its string id, with the reward's columns prefixed reward_ and the
 * fulfillment's columns unprefixed. It parcels like the history item: writeToParcel sends one JSON
 * string, and CREATOR parses it back with the Jackson mapper.
 */
package com.tortevo.mobile.rewards.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.module.kotlin.readValue

/** A claimed reward; digital orders with codes or links are kept in "reward_orders". */
@Entity(tableName = "reward_orders")
data class RewardOrder(
        @PrimaryKey val id: String,
        @Embedded(prefix = "reward_") val reward: Reward,
        @Embedded val fulfillment: RewardFulfillment) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(ParcelJson.write(this))

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardOrder> {
            // The string read here must be one that writeToParcel wrote; null throws.
            override fun createFromParcel(source: Parcel): RewardOrder = ParcelJson.mapper.readValue(source.readString()!!)
            override fun newArray(size: Int): Array<RewardOrder?> = arrayOfNulls(size)
        }
    }
}
