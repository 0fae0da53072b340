/*
 * Contract for reading a user's profile fields and saving a few of them; birthday, nickname and
 * picture may be null.
 */
package com.tortevo.mobile.core.util

import java.util.Date

interface IUserProfileModularizedRepository {
    // user info
    fun getUserFullName(): String
    fun getUserBirthday(): Date?
    fun getNickname(): String?
    fun getUserEmail(): String
    fun getPhoneNumber(): String
    fun getUserGender(): String

    // user stats
    fun getUserWeight(): Float
    fun getUserHeight(): Float

    // user settings
    fun isPublic(): Boolean
    fun getProfilePicture(): String?

    fun saveClientLoginId(clientLoginId: String)

    /**
     * Weight and height are Floats, and the interface states no unit.
     */
    fun saveWeight(weight: Float)

    fun saveHeight(height: Float)

    fun saveNewPasscode(newPasscode: String)
}
