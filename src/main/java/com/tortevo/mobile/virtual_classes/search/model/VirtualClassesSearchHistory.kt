package com.tortevo.mobile.virtual_classes.search.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A search the user made, newest by time. */
@Entity(tableName = "virtual_classes_search_history")
data class VirtualClassesSearchHistory(@PrimaryKey val query: String, val time: Long)
