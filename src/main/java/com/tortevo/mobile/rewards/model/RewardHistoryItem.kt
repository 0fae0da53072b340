/*
 * A Room row of the points history that also implements Parcelable. Its fulfillment columns carry
 * no prefix, while its member columns are prefixed history_member_. uniqueId is the generated key,
 * so its default of 0 lets an insert assign a new key; id is only a plain column. Parcelling
 * writes the whole item as one JSON string, and CREATOR parses it back with the same Jackson
 * mapper.
 */
package com.tortevo.mobile.rewards.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.module.kotlin.readValue

/** One entry of the points history (table reward_history, as migration_1_2 creates it); [clubId] holds the user's uuid. */
@Entity(tableName = "reward_history")
data class RewardHistoryItem(
        val id: Long?,
        @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "unique_id") val uniqueId: Long = 0,
        @ColumnInfo(name = "date_time") val dateTime: Long,
        @ColumnInfo(name = "event_date_time") val eventDateTime: Long?,
        val title: String?,
        @ColumnInfo(name = "club_id") var clubId: String?,
        val description: String?,
        val points: Int,
        val type: String?,
        val status: String?,
        @ColumnInfo(name = "fullfillment_instructions") val fulfillmentInstructions: String?,
        @Embedded val fulfillment: RewardFulfillment?,
        @Embedded(prefix = "history_member_") val member: HistoryMember?) : Parcelable {

    /** The points as shown in the history: signed, e.g. "+20" or "-150". */
    val pointsDisplayText: String
        get() = String.format("%+d", points)

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(ParcelJson.write(this))

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardHistoryItem> {
            // This expects the single string written by writeToParcel; a null string throws at the
            // !!.
            override fun createFromParcel(source: Parcel): RewardHistoryItem = ParcelJson.mapper.readValue(source.readString()!!)
            override fun newArray(size: Int): Array<RewardHistoryItem?> = arrayOfNulls(size)
        }
    }
}

data class HistoryMember(val name: String?, val email: String?, val address: String?, val phone: String?)
