package com.tortevo.mobile.core.client

import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.exception.TortevoError
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * One request to the server at TortevoUrl.getBase() + the path. GET and DELETE send the params as
 * the query string; POST and PUT send them as a JSON object, unless a body was given.
 */
class Call(private val client: OkHttpClient) {

    private val headers = LinkedHashMap<String, String>()
    private val params = LinkedHashMap<String, Any?>()
    private var path = ""
    private var body: RequestBody? = null

    fun acceptJson() = apply { headers["Accept"] = JSON }

    /** Signs the request with the user's session; null sends nothing. */
    fun credentials(credentials: UserCredentials?) = apply {
        credentials?.sessionId?.takeIf { it.isNotEmpty() }?.let { headers[SESSION_HEADER] = it }
    }

    fun url(path: String) = apply { this.path = path }

    fun param(name: String, value: Any?) = apply { params[name] = value }

    fun paramIgnoreNull(name: String, value: Any?) = apply { if (value != null) params[name] = value }

    fun params(values: Map<String, Any?>) = apply { params.putAll(values) }

    fun jsonBody(json: String) = apply { body = json.toRequestBody(JSON.toMediaType()) }

    fun body(body: RequestBody) = apply { this.body = body }

    fun executeGet() = execute("GET")

    fun executePost() = execute("POST")

    fun executePut() = execute("PUT")

    fun executeDelete() = execute("DELETE")

    private fun execute(method: String): Response {
        val hasBody = method == "POST" || method == "PUT"
        val url = (TortevoUrl.getBase() + path).toHttpUrl().newBuilder()
        val requestBody = if (hasBody) body ?: jsonParams().toRequestBody(JSON.toMediaType()) else null
        if (!hasBody || body != null) params.forEach { (name, value) -> url.addQueryParameter(name, value?.toString()) }
        val request = Request.Builder().url(url.build()).method(method, requestBody)
        headers.forEach { (name, value) -> request.header(name, value) }
        return client.newCall(request.build()).execute().use { Response(it.code, it.body?.string() ?: "") }
    }

    private fun jsonParams(): String {
        val json = JSONObject()
        params.forEach { (name, value) -> json.put(name, if (value == null) JSONObject.NULL else JSONObject.wrap(value)) }
        return json.toString()
    }

    /** The server's reply: its HTTP [code] and [body] text. */
    class Response(val code: Int, val body: String) {
        /** Throws TortevoException unless the reply is 2xx. */
        fun verify(): Response {
            if (code !in 200..299) throw TortevoException(TortevoError.fromReply(code, body))
            return this
        }
    }

    private companion object {
        const val JSON = "application/json"
        const val SESSION_HEADER = "X-Session-Id"
    }
}
