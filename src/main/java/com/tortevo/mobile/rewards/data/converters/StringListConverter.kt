package com.tortevo.mobile.rewards.data.converters

import androidx.room.TypeConverter
import org.json.JSONArray

/** Keeps a reward's required field names as a JSON array. */
class StringListConverter {

    @TypeConverter
    fun toJson(value: List<String>?): String? = value?.let { JSONArray(it).toString() }

    @TypeConverter
    fun fromJson(json: String?): List<String>? = json?.let { array -> JSONArray(array).let { a -> List(a.length()) { a.getString(it) } } }
}
