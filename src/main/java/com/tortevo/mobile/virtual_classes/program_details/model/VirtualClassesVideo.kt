package com.tortevo.mobile.virtual_classes.program_details.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A class video; lastPlayed is set on this device when the user plays it. */
@Entity(tableName = "virtual_classes_videos")
data class VirtualClassesVideo(
    @PrimaryKey val id: String,
    val name: String = "",
    val icon: String = "",
    val description: String = "",
    val duration: Int = 0,
    val season: Int? = null,
    val episode: Int? = null,
    val equipment: String = "",
    val instructor: String = "",
    val lastPlayed: Long? = null
)
