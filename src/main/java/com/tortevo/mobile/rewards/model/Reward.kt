/*
 * Stores a reward and parcels it by hand. writeToParcel and createFromParcel must read and write
 * the fields in the same order and form.
 */
package com.tortevo.mobile.rewards.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A reward of the home club's program, kept in the "rewards" table for the catalogue. */
@Entity(tableName = "rewards")
data class Reward(
        @PrimaryKey val id: String,
        val name: String,
        val description: String?,
        val requiredPoints: Int,
        val type: RewardType,
        val isChainLevel: Boolean?,
        val termsAndConditions: String?,
        val fulfillmentInstructions: String?,
        val requiredFields: List<String>?) : Parcelable {

    /**
     * The type is written by enum name and read back with valueOf; isChainLevel and requiredFields
     * go through writeValue, so a null is kept as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(requiredPoints)
        parcel.writeString(type.name)
        parcel.writeValue(isChainLevel)
        parcel.writeString(termsAndConditions)
        parcel.writeString(fulfillmentInstructions)
        // The list is copied into an ArrayList before writeValue; null stays null.
        parcel.writeValue(requiredFields?.let { ArrayList(it) })
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Reward> {
            // The !! on id, name and type matches fields written from non-null values; a type name
            // with no RewardType entry makes valueOf throw.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): Reward = Reward(source.readString()!!, source.readString()!!,
                    source.readString(), source.readInt(), RewardType.valueOf(source.readString()!!),
                    source.readValue(Boolean::class.java.classLoader) as Boolean?, source.readString(), source.readString(),
                    source.readValue(List::class.java.classLoader) as List<String>?)

            override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
        }
    }
}
