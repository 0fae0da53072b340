package com.tortevo.mobile.virtual_classes.program_details.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonProperty

/** A program: a series of class videos; isFavorite when it is on the user's list. */
@Entity(tableName = "virtual_classes_programs")
data class VirtualClassesProgram(
    @PrimaryKey val id: String,
    val name: String = "",
    val icon: String = "",
    val description: String = "",
    val videoCount: Int? = null,
    @param:JsonProperty("isFavorite") var isFavorite: Boolean = false
)
