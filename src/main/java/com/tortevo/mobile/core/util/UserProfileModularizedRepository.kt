package com.tortevo.mobile.core.util

import android.content.Context
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.UserCredentials
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The signed-in user's profile: the name and e-mail from the credentials, the other fields kept in
 * the user's own preferences, privacy and nickname from the user's profile (none: private, no nickname).
 */
class UserProfileModularizedRepository(
    private val context: Context,
    private val credentials: UserCredentials?,
) : IUserProfileModularizedRepository {

    private val prefs = ModularizedPreferenceUtils.getUserSpecificPreferences(context, credentials?.uuid ?: "")

    override fun getUserFullName(): String = listOfNotNull(credentials?.firstName, credentials?.lastName)
        .filter { it.isNotBlank() }.joinToString(" ")

    override fun getUserBirthday(): Date? = if (prefs.contains(BIRTHDAY)) Date(prefs.getLong(BIRTHDAY, 0)) else null

    override fun getNickname(): String? = storedProfile()?.nickname

    override fun getUserEmail(): String = credentials?.username.orEmpty()

    override fun getPhoneNumber(): String = prefs.getString(PHONE, null).orEmpty()

    override fun getUserGender(): String = prefs.getString(GENDER, null).orEmpty()

    override fun getUserWeight(): Float = prefs.getFloat(WEIGHT, 0f)

    override fun getUserHeight(): Float = prefs.getFloat(HEIGHT, 0f)

    override fun isPublic(): Boolean = storedProfile()?.isPublicProfile == true

    /**
     * Privacy and nickname are those of the stored profile (the profile privacy step saves it), else of the one the
     * server gives, read off the main thread and stored; none while the server cannot be reached.
     */
    private fun storedProfile() = runBlocking(Dispatchers.IO) { runCatching { TortevoApplication.getInstance().loadUserProfile() }.getOrNull() }

    override fun getProfilePicture(): String? = prefs.getString(PICTURE, null)

    override fun saveClientLoginId(clientLoginId: String) = prefs.edit().putString(CLIENT_LOGIN_ID, clientLoginId).apply()

    override fun saveWeight(weight: Float) = prefs.edit().putFloat(WEIGHT, weight).apply()

    override fun saveHeight(height: Float) = prefs.edit().putFloat(HEIGHT, height).apply()

    /** The passcode, a login secret, is kept with the others (SecurePreferenceUtils), not in the profile's preferences. */
    override fun saveNewPasscode(newPasscode: String) = SecurePreferenceUtils.putString(context, PASSCODE, newPasscode)

    private companion object {
        const val BIRTHDAY = "PROFILE_BIRTHDAY"
        const val PHONE = "PROFILE_PHONE"
        const val GENDER = "PROFILE_GENDER"
        const val WEIGHT = "PROFILE_WEIGHT"
        const val HEIGHT = "PROFILE_HEIGHT"
        const val PICTURE = "PROFILE_PICTURE"
        const val CLIENT_LOGIN_ID = "PROFILE_CLIENT_LOGIN_ID"
        const val PASSCODE = "PROFILE_PASSCODE"
    }
}
