package com.tortevo.mobile.virtual_classes.client

import com.tortevo.mobile.virtual_classes.client.model.SubscriptionStatus
import com.tortevo.mobile.virtual_classes.client.model.VirtualClassesContentGroupResponse
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgram
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesProgramWithVideos
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.video_details.adapter.VirtualClassesVideoDetailsArguments

/** The virtual classes on the brand's server, for the signed-in user. */
interface VirtualClassesApi {
    suspend fun getContentGroups(summary: Boolean): List<VirtualClassesContentGroupResponse>

    suspend fun getSubscriptionStatus(): SubscriptionStatus

    suspend fun activateSubscription()

    suspend fun subscribeToNewsletters()

    suspend fun getProgramDetails(programId: String): VirtualClassesProgramWithVideos

    /** Puts the program on the user's list or takes it off; answers whether it is on the list. */
    suspend fun setProgramInMyList(programId: String, inList: Boolean): Boolean

    suspend fun getVideoDetails(videoId: String): VirtualClassesVideoDetailsArguments

    /** A page (from 0) of all programs. */
    suspend fun getPrograms(page: Int, size: Int): List<VirtualClassesProgram>

    /** A page (from 0) of the programs on the user's list. */
    suspend fun getMyPrograms(page: Int, size: Int): List<VirtualClassesProgram>

    /** A page (from 0) of the videos on the user's list. */
    suspend fun getMyVideos(page: Int, size: Int): List<VirtualClassesVideo>

    suspend fun setVideoInMyList(videoId: String, inList: Boolean): Boolean

    /** A page (from 0) of the programs found by the query. */
    suspend fun searchPrograms(query: String, page: Int, size: Int): List<VirtualClassesProgram>

    /** A page (from 0) of the videos found by the query that match every filter. */
    suspend fun searchVideos(query: String, filters: List<String>, page: Int, size: Int): List<VirtualClassesVideo>
}
