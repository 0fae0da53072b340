package com.tortevo.mobile.my_profile.model

import com.tortevo.mobile.core.model.UserProfile

/** The profile to send, with the old and new password when the password changes. */
data class UpdateProfileTaskArguments(val profile: UserProfile, val oldPassword: String? = null, val newPassword: String? = null) {
    fun measurementUnit(): String? = profile.measurementUnit
    fun homeClubUuid(): String? = profile.homeClubUuuid
}
