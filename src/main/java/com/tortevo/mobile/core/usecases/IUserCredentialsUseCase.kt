/*
 * Declares how the user's credentials are read, loaded, saved and invalidated, and how a home
 * club's name is found.
 */
package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.model.UserCredentials

interface IUserCredentialsUseCase {
    val userCredentials: UserCredentials?

    fun loadUserCredentials(): UserCredentials?

    fun saveUserCredentials(credentials: UserCredentials)

    fun invalidateUserCredentials()

    fun defineHomeClubName(homeClubUuid: String?): String?
}
