/*
 * Acts as the Room row of the deals table, the element type DealsApi parses from the deals
 * response, and a Parcelable written and read field by field.
 */
package com.tortevo.mobile.deals.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A club's deal; claimed once the user saved it. Times in epoch milliseconds. */
@Entity(tableName = "deals")
data class Deal(
        @PrimaryKey val id: Long = 0,
        val title: String? = null,
        val description: String? = null,
        val descriptionHtml: String? = null,
        val restrictions: String? = null,
        val restrictionsHtml: String? = null,
        val image: String? = null,
        val promoCode: String? = null,
        val discount: String? = null,
        val unlimited: Boolean = false,
        val claimed: Boolean = false,
        val startDate: Long = 0,
        val endDate: Long = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The eight strings go in this fixed order, which createFromParcel reads back by position;
        // a field added to one side must be added to the other in the same place.
        listOf(title, description, descriptionHtml, restrictions, restrictionsHtml, image, promoCode, discount).forEach(dest::writeString)
        // Booleans travel as 1 or 0; the reader treats only 1 as true.
        dest.writeInt(if (unlimited) 1 else 0)
        dest.writeInt(if (claimed) 1 else 0)
        dest.writeLong(startDate)
        dest.writeLong(endDate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Deal> {
        override fun createFromParcel(p: Parcel) = Deal(p.readLong(), p.readString(), p.readString(), p.readString(), p.readString(),
                p.readString(), p.readString(), p.readString(), p.readString(), p.readInt() == 1, p.readInt() == 1, p.readLong(), p.readLong())

        override fun newArray(size: Int) = arrayOfNulls<Deal>(size)
    }
}
