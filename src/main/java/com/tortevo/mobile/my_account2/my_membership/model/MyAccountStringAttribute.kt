package com.tortevo.mobile.my_account2.my_membership.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/** One text field of the account as the server sends it: its value and whether the user may change it. */
data class MyAccountStringAttribute(
        @JsonProperty("value") val value: String?,
        @JsonProperty("editable") val editable: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(if (editable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyAccountStringAttribute> {
            override fun createFromParcel(source: Parcel) = MyAccountStringAttribute(source.readString(), source.readInt() == 1)
            override fun newArray(size: Int): Array<MyAccountStringAttribute?> = arrayOfNulls(size)
        }
    }
}
