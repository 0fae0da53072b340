/*
 * Switches the user's profile between private, which needs a nickname, and public. Each call
 * reports the updated profile.
 */
package com.tortevo.mobile.privacy.settings.usecase

import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IUpdateProfilePrivacyUseCase {
    fun updatePrivacyToPrivate(nickname: String, observer: UseCaseObserver<UserProfile>)

    fun updatePrivacyToPublic(observer: UseCaseObserver<UserProfile>)
}
