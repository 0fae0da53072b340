/*
 * Implements MyAccountApi by sending authorized JSON requests through Call on the injected
 * OkHttpClient. Each request is addressed by a path template filled with the credentials' uuid.
 * Read methods map the response body with the shared ObjectMapper, first pulling out a named array
 * where the server nests the list. Write methods serialize their argument or build request
 * parameters and send them with PUT, POST or DELETE. Every request goes through the same
 * acceptJson, credentials, url, execute and verify chain, and the credentials, mapper and HTTP
 * client are the only state the methods share.
 */
package com.tortevo.mobile.my_account2.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.my_account2.my_expenses.model.MyAccountExpenses
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountIntAttribute
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountStringAttribute
import com.tortevo.mobile.my_account2.my_membership.serializer.MyAccountIntAttributeSerializer
import com.tortevo.mobile.my_account2.my_membership.serializer.MyAccountStringAttributeSerializer
import com.tortevo.mobile.my_account2.oauth.model.MicoAccountCreationFields
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSessions
import com.tortevo.mobile.myaccount.mico_account.model.CreateMicoAccountTaskArguments
import java.io.IOException
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MyAccountClient(
    private val credentials: UserCredentials?,
    val objectMapper: ObjectMapper,
    @AuthorizableHttpClient val authorizableHttpClient: OkHttpClient
) : MyAccountApi {

    /**
     * Fetches the account info for the current uuid with a GET and maps the whole body onto
     * MyAccountInfo.
     */
    override fun getMyAccountInfo(): MyAccountInfo {
        val response = Call(authorizableHttpClient)
                            .acceptJson()
                            .credentials(credentials)
                            .url(TortevoUrl.withPathParameters(GET_MY_ACCOUNT_INFO, credentials?.uuid))
                            .executeGet()
                            .verify()
        return objectMapper.readValue(response.body, object : TypeReference<MyAccountInfo>() {})
    }

    /**
     * Sends info as a PUT to the same path that getMyAccountInfo reads from. The response body is
     * read but not returned.
     */
    override fun updateMyAccountInfo(info: MyAccountInfo) {
        // copy() gives a separate mapper, so the custom attribute serializers apply only to this
        // request and never change how the shared objectMapper works in the other methods.
        val updatedObjectMapper = objectMapper.copy()
        val module = SimpleModule()
        module.addSerializer(MyAccountStringAttribute::class.java, MyAccountStringAttributeSerializer())
        module.addSerializer(MyAccountIntAttribute::class.java, MyAccountIntAttributeSerializer())
        updatedObjectMapper.registerModule(module)

        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(GET_MY_ACCOUNT_INFO, credentials?.uuid))
            .jsonBody(updatedObjectMapper.writeValueAsString(info))
            .executePut()
            .verify()
            .body
    }

    override fun getMyAccountMySessions(): MyAccountSessions {
        val response = Call(authorizableHttpClient)
                            .acceptJson()
                            .credentials(credentials)
                            .url(TortevoUrl.withPathParameters(GET_MY_ACCOUNT_MY_SESSIONS, credentials?.uuid))
                            .executeGet()
                            .verify()
        return objectMapper.readValue(response.body, object : TypeReference<MyAccountSessions>() {})
    }

    override fun getMyAccountAllSessions(): List<MyAccountSession> {
        val response = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(GET_MY_ACCOUNT_ALL_SESSIONS, credentials?.uuid))
                .executeGet()
                .verify()
        // The server wraps the list in an object, so the "sessions" array is pulled out with
        // org.json, turned back into a string and only then mapped by Jackson. If the key is
        // missing or its value is not an array, getJSONArray throws a JSONException.
        val sessionsJsonArray = JSONObject(response.body).getJSONArray("sessions")
        // The anonymous TypeReference subclass keeps the List element type at runtime, so Jackson
        // builds MyAccountSession objects rather than plain maps.
        return objectMapper.readValue(sessionsJsonArray.toString(), object : TypeReference<List<MyAccountSession>>() {})
    }

    /**
     * Both bounds are sent as ISO 8601 query parameters named from and to. The "expenses" array is
     * then unwrapped the same way as the sessions list.
     */
    override fun getMyAccountExpenses(from: Date, to: Date): List<MyAccountExpenses> {
        val response = Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(GET_MY_ACCOUNT_EXPENSES, credentials?.uuid))
                .param("from", ISO8601DateFormatter.format(from))
                .param("to", ISO8601DateFormatter.format(to))
                .executeGet()
                .verify()
        val expensesJsonArray = JSONObject(response.body).getJSONArray("expenses")
        return objectMapper.readValue(expensesJsonArray.toString(), object : TypeReference<List<MyAccountExpenses>>() {})
    }

    /**
     * Serializes the arguments with the shared mapper and POSTs them as an application/json body.
     * Nothing is returned to the caller.
     */
    override fun completePurchase(purchaseArgument: MyAccountCompletePurchaseArguments) {
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(PURCHASE, credentials?.uuid))
            .body(objectMapper.writeValueAsString(purchaseArgument).toRequestBody("application/json".toMediaType()))
            .executePost()
            .verify()
            .body
    }

    /**
     * Declared to throw TortevoException and IOException. The body is mapped straight onto
     * MicoAccountCreationFields with no unwrapping.
     */
    @Throws(TortevoException::class, IOException::class)
    override fun getMicoAccountCreationRequiredFields() : MicoAccountCreationFields{
        val response = Call(authorizableHttpClient)
            .url(TortevoUrl.withPathParameters(MICO_CREATE_ACCOUNT_REQUIRED_FIELDS, credentials?.uuid))
            .credentials(credentials)
            .acceptJson()
            .executeGet()
            .verify()
        return objectMapper.readValue(response.body, MicoAccountCreationFields::class.java)
    }

    /**
     * Removes the link to a partner service with a DELETE. serviceId fills the second %s of
     * UNLINK, after the uuid.
     */
    override fun unlinkAccount(serviceId : String){
        Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(UNLINK, credentials?.uuid, serviceId))
            .executeDelete()
            .verify()
    }

    /**
     * Sends the fields as request parameters rather than as a JSON body. The method yields true
     * once verify returns, so the result carries no data from the server.
     */
    @Throws(TortevoException::class, IOException::class)
    override fun createMicoAccount(params: CreateMicoAccountTaskArguments) = Call(this.authorizableHttpClient)
        .url(
            TortevoUrl.withPathParameters(
                MICO_ACCOUNT,
                credentials?.uuid
            )
        )
        .credentials(credentials)
        .params(HashMap<String, Any>().apply {
            // Username and password are always sent, as an empty string when null. For example, a
            // null password is sent as password="".
            params.username?.let { this["username"] = it } ?: run { this["username"] = "" }
            params.password?.let { this["password"] = it } ?: run { this["password"] = "" }
            // postalCode and email are added only when they are non-null and non-empty, so a
            // postalCode of "" is left out of the request entirely.
            params.postalCode?.takeIf { it.isNotEmpty() }?.let { this["postalCode"] = params.postalCode }
            params.email?.takeIf { it.isNotEmpty() }?.let { this["email"] = params.email }
        })
        .acceptJson()
        .executePost()
        .verify()
        .let { true }

    private companion object {
        /**
         * Each %s is filled by TortevoUrl.withPathParameters, in argument order.
         */
        const val GET_MY_ACCOUNT_INFO = "/np/my-account/v2.0/exercisers/%s/info"
        const val GET_MY_ACCOUNT_MY_SESSIONS = "/np/exerciser/%s/my-account/my-sessions"
        const val GET_MY_ACCOUNT_ALL_SESSIONS = "/np/exerciser/%s/my-account/all-sessions"
        const val GET_MY_ACCOUNT_EXPENSES = "/np/exerciser/%s/my-account/expenses"
        const val PURCHASE = "/np/exerciser/%s/my-account/purchase"
        /**
         * Takes two path values, the exerciser uuid and then the partner service id, in the order
         * unlinkAccount passes them.
         */
        const val UNLINK = "/np/exerciser/%s/partner/%s"
        const val MICO_CREATE_ACCOUNT_REQUIRED_FIELDS = "/np/mico-account/v1.0/exerciser/%s/sign-up-settings"
        const val MICO_ACCOUNT = "/np/mico-account/v1.0/exerciser/%s"
    }
}
