package com.tortevo.mobile.core.util

import org.json.JSONException
import org.json.JSONObject

/** Flat string maps to and from JSON objects. */
object JsonUtils {
    @JvmStatic
    fun convertHashMapToJSON(map: Map<String, String>?): String = JSONObject(map ?: emptyMap<String, String>()).toString()

    /** Null when [json] is null or not a JSON object. */
    @JvmStatic
    fun convertJSONToHashMap(json: String?): HashMap<String, String>? {
        json ?: return null
        return try {
            val obj = JSONObject(json)
            obj.keys().asSequence().associateWithTo(HashMap()) { obj.getString(it) }
        } catch (e: JSONException) {
            null
        }
    }
}
