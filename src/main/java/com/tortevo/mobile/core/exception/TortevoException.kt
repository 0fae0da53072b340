package com.tortevo.mobile.core.exception

import org.json.JSONException
import org.json.JSONObject

/** The server refused a request; [tortevoError] holds its error reply. */
open class TortevoException(val tortevoError: TortevoError?, cause: Throwable? = null) :
    Exception(tortevoError?.message ?: tortevoError?.cause ?: "HTTP ${tortevoError?.httpCode}", cause) {

    constructor(ex: TortevoException) : this(ex.tortevoError, ex)

    val httpCode: Int
        get() = tortevoError?.httpCode ?: 0
}

/** A non-2xx reply: its status, the raw [body], and the cause, message and errors read from its JSON. */
class TortevoError(
    val httpCode: Int,
    val body: String,
    val cause: String?,
    val message: String?,
    val errors: Map<String, Any?>?
) {
    companion object {
        @JvmStatic
        fun fromReply(httpCode: Int, body: String): TortevoError {
            val json = try {
                JSONObject(body)
            } catch (e: JSONException) {
                null
            }
            val errors = json?.optJSONObject("errors")?.let { e -> e.keys().asSequence().associateWith { e.opt(it) } }
            return TortevoError(httpCode, body, json?.optString("cause", null), json?.optString("message", null), errors)
        }
    }
}
