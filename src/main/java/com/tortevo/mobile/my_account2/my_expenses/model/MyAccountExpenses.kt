/*
 * Holds one expense entry that Jackson reads from JSON and that Android components pass around as
 * a Parcelable. Jackson maps each JSON key onto a constructor parameter, and it runs dateTime
 * through ISODateConverter into the date string. Parcels are read back by position, so
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.tortevo.mobile.my_account2.my_expenses.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.tortevo.mobile.core.model.converter.ISODateConverter

data class MyAccountExpenses(
        @JsonProperty("id") val id: String,
        @JsonProperty("title") val title: String,
        @JsonProperty("tax") val tax: String,
        @JsonProperty("price") val price: String,
        @JsonProperty("type") val type: String,
        @JsonProperty("dateTime") @JsonDeserialize(converter = ISODateConverter::class) val date: String,
        @JsonProperty("location") var location: String,
        @JsonProperty("method") val method: String?) : Parcelable {

    /**
     * The write order here is the read order in createFromParcel. Adding, removing or reordering a
     * field needs the same change there, or the values shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(tax)
        parcel.writeString(price)
        parcel.writeString(type)
        parcel.writeString(date)
        parcel.writeString(location)
        // method is the only nullable field. writeString accepts null, and the last readString is
        // not forced non-null, so a missing method survives the round trip as null.
        parcel.writeString(method)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MyAccountExpenses> {
        override fun createFromParcel(source: Parcel): MyAccountExpenses =
                // readString() is String? on current SDKs; the first seven were written non-null.
                MyAccountExpenses(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString())

        /**
         * Parcel uses this when it reads arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<MyAccountExpenses?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR = Creator()
    }

}
