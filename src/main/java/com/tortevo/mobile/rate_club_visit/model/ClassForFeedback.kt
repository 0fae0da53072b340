package com.tortevo.mobile.rate_club_visit.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A class the user attended, kept in the feedback schedule until rated or 31 days old. Times are
 * ms; classSource 0 is a GroupX class, whose instructor is read again before the rating sheet opens.
 */
@Entity(tableName = "class_for_feedback_schedule")
data class ClassForFeedback(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val userUuid: String,
    val title: String,
    val startTime: Long,
    val clubId: String,
    val classId: String?,
    var instructorName: String?,
    val classSource: Int,
    val isRated: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(userUuid)
        parcel.writeString(title)
        parcel.writeLong(startTime)
        parcel.writeString(clubId)
        parcel.writeString(classId)
        parcel.writeString(instructorName)
        parcel.writeInt(classSource)
        parcel.writeInt(if (isRated) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassForFeedback> {
            override fun createFromParcel(parcel: Parcel) = ClassForFeedback(parcel.readLong(),
                parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readString()!!,
                parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() == 1)

            override fun newArray(size: Int) = arrayOfNulls<ClassForFeedback>(size)
        }
    }
}
