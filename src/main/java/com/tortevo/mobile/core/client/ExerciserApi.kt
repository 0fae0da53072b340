package com.tortevo.mobile.core.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.storage.repository.PreferencesUserProfileRepository
import com.tortevo.mobile.core.usecases.IUserCredentialsUseCase
import com.tortevo.mobile.my_profile.model.UpdateProfileTaskArguments
import okhttp3.OkHttpClient
import org.json.JSONObject

/** The signed-in exerciser's requests to the server. */
class ExerciserApi(
    @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient,
    private val userCredentialsUseCase: IUserCredentialsUseCase,
    private val mapper: ObjectMapper,
    private val profileRepository: PreferencesUserProfileRepository,
) {
    /** Sends the profile, with the password change if any beside its fields in the body; keeps the profile the server answers. */
    @Throws(TortevoException::class)
    fun updateUserProfile(arguments: UpdateProfileTaskArguments): UserProfile =
        putProfile(arguments.profile, emptyMap(), mapOf("oldPassword" to arguments.oldPassword, "newPassword" to arguments.newPassword))

    /** Sends the profile's settings of [type]; keeps the profile the server answers. */
    @Throws(TortevoException::class)
    fun updateProfile(profile: UserProfile, type: UserProfile.PreferenceType): UserProfile =
        putProfile(profile, mapOf("preferenceType" to type.name))

    /** [params] go in the address; [secrets] (the passwords) go in the body beside the profile's fields. */
    private fun putProfile(profile: UserProfile, params: Map<String, String>, secrets: Map<String, String?> = emptyMap()): UserProfile {
        val credentials = userCredentialsUseCase.userCredentials
        val json = mapper.valueToTree<ObjectNode>(profile).apply { secrets.forEach { (name, value) -> if (value != null) put(name, value) } }
        val body = Call(authorizableHttpClient).acceptJson().credentials(credentials)
            .url(TortevoUrl.withPathParameters(PROFILE_URL, credentials?.uuid))
            .params(params).jsonBody(mapper.writeValueAsString(json))
            .executePut().verify().body
        return mapper.readValue(body, UserProfile::class.java).also { profileRepository.saveProfile(it) }
    }

    /** Sends a trial pass request for the home club; true when the server took it. */
    fun requestForTrialPass(firstName: String, lastName: String, homeClubUuid: String, phone: String, email: String): Boolean {
        val credentials = userCredentialsUseCase.userCredentials
        val response = Call(authorizableHttpClient).acceptJson()
            .credentials(credentials)
            .url(TortevoUrl.withPathParameters(TRIAL_PASS_URL, credentials?.uuid))
            .param("firstName", firstName)
            .param("lastName", lastName)
            .param("homeClubUuid", homeClubUuid)
            .param("phone", phone)
            .param("email", email)
            .executePost()
            .verify()
        return JSONObject(response.body).optBoolean("submitted")
    }

    private companion object {
        const val TRIAL_PASS_URL = "/np/exerciser/%s/trialpass"
        const val PROFILE_URL = "/np/exerciser/%s/profile"
    }
}
