/*
 * Describes a challenge as sent by the server: Jackson fills the constructor from JSON, and absent
 * optional fields take the defaults shown. getDurationDays turns the two epoch-millisecond times
 * into a count of calendar days in a given zone. The class is also Parcelable. writeToParcel
 * flattens nested values into primitives, lists and strings, and Creator.createFromParcel reads
 * them back in exactly the same order, so the two must change together. MyStats, ExternalDevice
 * and DynamicField are the nested records the JSON and the parcel carry.
 */
package com.tortevo.mobile.challenges2.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** A challenge as the server sends it; times are epoch milliseconds, isJoined is for the signed-in user. */
data class Challenge(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("startTime") val startTime: Long,
    @JsonProperty("endTime") val endTime: Long,
    @JsonProperty("unit") val unit: String = "",
    @JsonProperty("goal") val goal: Double = 0.0,
    @JsonProperty("userProgress") val userProgress: Double = 0.0,
    @JsonProperty("totalParticipants") val totalParticipants: Int = 0,
    @JsonProperty("totalGroupedRanks") val totalGroupedRanks: Int = 0,
    @JsonProperty("myStats") val myStats: MyStats? = null,
    @JsonProperty("activityType") val activityType: ActivityType? = null,
    @JsonProperty("isJoined") val isJoined: Boolean = false,
    @JsonProperty("dailyMaxCredit") val dailyMaxCredit: Double? = null,
    @JsonProperty("widgetImageUrl") val widgetImageUrl: String? = null,
    @JsonProperty("rulesDescriptionHtmlStripped") val rulesDescriptionHtmlStripped: String? = null,
    @JsonProperty("allowedWorkoutCategoriesScope") val allowedWorkoutCategoriesScope: String? = null,
    @JsonProperty("externalDevices") val externalDevices: List<ExternalDevice> = emptyList(),
    @JsonProperty("dynamicFields") val dynamicFields: List<DynamicField> = emptyList(),
) : Parcelable {

    /** Calendar days from the start day to the end day in the zone, both counted. */
    fun getDurationDays(timezoneId: String): Int {
        // ZoneId.of throws DateTimeException for an id it cannot parse. Example: a start at 23:00
        // and an end at 01:00 two days later in the zone are two dates apart, so the method
        // returns 3. An end day before the start day gives zero or a negative count.
        val zone = ZoneId.of(timezoneId)
        val start = Instant.ofEpochMilli(startTime).atZone(zone).toLocalDate()
        val end = Instant.ofEpochMilli(endTime).atZone(zone).toLocalDate()
        return ChronoUnit.DAYS.between(start, end).toInt() + 1
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one. Adding,
     * removing or reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeString(unit)
        parcel.writeDouble(goal)
        parcel.writeDouble(userProgress)
        parcel.writeInt(totalParticipants)
        parcel.writeInt(totalGroupedRanks)
        // MyStats is packed as one DoubleArray of groupedRank, rank and value, with the two ints
        // widened to double. A null myStats is written as a null value, which readValue returns as
        // null.
        parcel.writeValue(myStats?.let { doubleArrayOf(it.groupedRank.toDouble(), it.rank.toDouble(), it.value) })
        // The enum's constant name is written, such as WORKOUTS rather than its server value,
        // because the reader uses valueOf.
        parcel.writeString(activityType?.name)
        parcel.writeInt(if (isJoined) 1 else 0)
        // writeValue is used instead of writeDouble so that a null credit survives the trip as
        // null.
        parcel.writeValue(dailyMaxCredit)
        parcel.writeString(widgetImageUrl)
        parcel.writeString(rulesDescriptionHtmlStripped)
        parcel.writeString(allowedWorkoutCategoriesScope)
        // Only each device's connectedAppName is written, which is the whole of ExternalDevice.
        parcel.writeStringList(externalDevices.map { it.connectedAppName })
        // Name and value pairs are flattened into one list, name then value. For example, two
        // fields become a list of four strings.
        parcel.writeStringList(dynamicFields.flatMap { listOf(it.fieldName, it.value) })
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Challenge> {
        override fun createFromParcel(source: Parcel): Challenge {
            // readValue needs a class loader to rebuild the values it reads, here the DoubleArray
            // and Double.
            val loader = Challenge::class.java.classLoader
            // Reads follow the write order exactly. The !! on name, unit and both lists is safe
            // only because writeToParcel wrote non-null values there.
            return Challenge(
                id = source.readLong(),
                name = source.readString()!!,
                description = source.readString(),
                startTime = source.readLong(),
                endTime = source.readLong(),
                unit = source.readString()!!,
                goal = source.readDouble(),
                userProgress = source.readDouble(),
                totalParticipants = source.readInt(),
                totalGroupedRanks = source.readInt(),
                myStats = (source.readValue(loader) as DoubleArray?)?.let { MyStats(it[0].toInt(), it[1].toInt(), it[2]) },
                activityType = source.readString()?.let { ActivityType.valueOf(it) },
                isJoined = source.readInt() == 1,
                dailyMaxCredit = source.readValue(loader) as Double?,
                widgetImageUrl = source.readString(),
                rulesDescriptionHtmlStripped = source.readString(),
                allowedWorkoutCategoriesScope = source.readString(),
                externalDevices = source.createStringArrayList()!!.map { ExternalDevice(it) },
                dynamicFields = source.createStringArrayList()!!.chunked(2).map { DynamicField(it[0], it[1]) },
            )
        }

        /**
         * Used by the platform to size arrays of parcelled challenges; every slot starts null.
         */
        override fun newArray(size: Int): Array<Challenge?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = Creator()
    }
}

/** The signed-in user's standing in a challenge. */
data class MyStats(
    @JsonProperty("groupedRank") val groupedRank: Int,
    @JsonProperty("rank") val rank: Int,
    @JsonProperty("value") val value: Double,
)

/** A fitness app whose results count for a challenge. */
data class ExternalDevice(@JsonProperty("connectedAppName") val connectedAppName: String)

/** A named extra value of a challenge, e.g. "eligibleTypesList". */
data class DynamicField(@JsonProperty("fieldName") val fieldName: String, @JsonProperty("value") val value: String)
