/*
 * Source of the user's profile; the result may be null.
 */
package com.tortevo.mobile.core.storage.repository

import com.tortevo.mobile.core.model.UserProfile

interface IUserProfileRepository {
    fun loadProfile(): UserProfile?
}
