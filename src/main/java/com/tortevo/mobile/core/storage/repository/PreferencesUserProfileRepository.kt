package com.tortevo.mobile.core.storage.repository

import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.preference.IPreference

/** The last profile the server gave, kept in [preference]; null until one is saved. */
class PreferencesUserProfileRepository(private val preference: IPreference<UserProfile?>) : IUserProfileRepository {

    override fun loadProfile(): UserProfile? = preference.get()

    fun saveProfile(profile: UserProfile) = preference.set(profile)
}
