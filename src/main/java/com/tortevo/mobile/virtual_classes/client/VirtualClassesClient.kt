/*
 * Implements the virtual classes API over HTTP. Each public method builds a path under the
 * per-user base URL and goes through get, post or setInMyList, which run the blocking request on
 * the IO dispatcher. call builds every request, reading the user's credentials at that moment.
 * Every response passes through verify first. get then parses the body with Jackson into the type
 * its TypeReference names, while post and setInMyList ignore the body.
 */
package com.tortevo.mobile.virtual_classes.client

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.usecases.IUserCredentialsUseCase
import com.tortevo.mobile.virtual_classes.client.model.SubscriptionStatus
import com.tortevo.mobile.virtual_classes.client.model.VirtualClassesContentGroupResponse
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassesVideoDetailsArguments
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class VirtualClassesClient(
    private val httpClient: OkHttpClient,
    private val objectMapper: ObjectMapper,
    private val userCredentialsUseCase: IUserCredentialsUseCase
) : VirtualClassesApi {

    /**
     * The Boolean is written into the query as true or false.
     */
    override suspend fun getContentGroups(summary: Boolean): List<VirtualClassesContentGroupResponse> =
        get("/content-groups?summary=$summary", object : TypeReference<List<VirtualClassesContentGroupResponse>>() {})

    override suspend fun getSubscriptionStatus(): SubscriptionStatus = get("/subscription", object : TypeReference<SubscriptionStatus>() {})

    override suspend fun activateSubscription() = post("/subscription")

    override suspend fun subscribeToNewsletters() = post("/newsletter")

    override suspend fun getProgramDetails(programId: String): VirtualClassesProgramWithVideos =
        get("/programs/${encode(programId)}", object : TypeReference<VirtualClassesProgramWithVideos>() {})

    override suspend fun setProgramInMyList(programId: String, inList: Boolean) = setInMyList("/programs/${encode(programId)}/my-list", inList)

    override suspend fun getVideoDetails(videoId: String): VirtualClassesVideoDetailsArguments =
        get("/videos/${encode(videoId)}", object : TypeReference<VirtualClassesVideoDetailsArguments>() {})

    override suspend fun getPrograms(page: Int, size: Int): List<VirtualClassesProgram> =
        get("/programs?page=$page&size=$size", object : TypeReference<List<VirtualClassesProgram>>() {})

    override suspend fun getMyPrograms(page: Int, size: Int): List<VirtualClassesProgram> =
        get("/my-list/programs?page=$page&size=$size", object : TypeReference<List<VirtualClassesProgram>>() {})

    override suspend fun getMyVideos(page: Int, size: Int): List<VirtualClassesVideo> =
        get("/my-list/videos?page=$page&size=$size", object : TypeReference<List<VirtualClassesVideo>>() {})

    override suspend fun setVideoInMyList(videoId: String, inList: Boolean) = setInMyList("/videos/${encode(videoId)}/my-list", inList)

    override suspend fun searchPrograms(query: String, page: Int, size: Int): List<VirtualClassesProgram> =
        get("/search/programs?query=${encode(query)}&page=$page&size=$size", object : TypeReference<List<VirtualClassesProgram>>() {})

    /**
     * Filters are joined with commas before encoding, so ["yoga", "hiit"] becomes yoga%2Chiit, and
     * an empty list sends an empty filters value.
     */
    override suspend fun searchVideos(query: String, filters: List<String>, page: Int, size: Int): List<VirtualClassesVideo> =
        get("/search/videos?query=${encode(query)}&filters=${encode(filters.joinToString(","))}&page=$page&size=$size",
            object : TypeReference<List<VirtualClassesVideo>>() {})

    /**
     * The answer is the requested state, returned once verify has passed; it is not read from the
     * server's reply.
     */
    private suspend fun setInMyList(path: String, inList: Boolean): Boolean = withContext(Dispatchers.IO) {
        (if (inList) call(path).executePost() else call(path).executeDelete()).verify()
        inList
    }

    /**
     * Form encoding, so "yoga & pilates" becomes yoga+%26+pilates and a slash becomes %2F, which
     * keeps an id inside one path segment.
     */
    private fun encode(id: String) = URLEncoder.encode(id, "UTF-8")

    /**
     * The anonymous TypeReference subclass keeps generic arguments such as
     * List<VirtualClassesProgram> at runtime, which a plain Class could not carry.
     */
    private suspend fun <T> get(path: String, type: TypeReference<T>): T = withContext(Dispatchers.IO) {
        objectMapper.readValue(call(path).executeGet().verify().body, type)
    }

    private suspend fun post(path: String) = withContext(Dispatchers.IO) {
        call(path).executePost().verify()
        // Returning Unit instead of verify's result keeps the inferred type of
        // activateSubscription and subscribeToNewsletters as Unit, matching the interface.
        Unit
    }

    private fun call(path: String): Call {
        // Read on every request, so a change of user applies from the next call on.
        val credentials = userCredentialsUseCase.userCredentials
        // When there are no credentials, null is passed as the uuid.
        return Call(httpClient).acceptJson().credentials(credentials).url(TortevoUrl.withPathParameters(BASE_URL + path, credentials?.uuid))
    }

    private companion object {
        /**
         * call hands this path, with the %s still in it, to TortevoUrl.withPathParameters together
         * with the user's uuid.
         */
        const val BASE_URL = "/np/exerciser/%s/virtual-classes"
    }
}
