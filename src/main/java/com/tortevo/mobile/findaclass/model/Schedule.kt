/*
 * A club's schedule answer, read from JSON with unknown fields ignored and passed between screens
 * as a Parcelable. FindAClass2ListUseCase lists PDF and URL sources as schedules and loads classes
 * for any other source.
 */
package com.tortevo.mobile.findaclass.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** A club's class schedule: a PDF file on the server, a web page, or the app's own class list. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Schedule(
        val source: Source? = null,
        val clubUuid: String = "",
        val clubName: String = "",
        val path: String = "",
        val url: String = "") : Parcelable {

    enum class Source { PDF, URL, CANONICAL }

    /**
     * The write order must match the read order in createFromParcel; a null source is written as a
     * null string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source?.name)
        parcel.writeString(clubUuid)
        parcel.writeString(clubName)
        parcel.writeString(path)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Schedule> {
            // Reads back in the written order. A null name gives a null source, and null strings
            // become empty.
            override fun createFromParcel(source: Parcel) = Schedule(source.readString()?.let { Source.valueOf(it) },
                    source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty())

            override fun newArray(size: Int): Array<Schedule?> = arrayOfNulls(size)
        }
    }
}
