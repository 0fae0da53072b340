package com.tortevo.mobile.login.usecases

import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/** Signs users in. */
interface IAuthorizationUseCase {
    /** Signs in with [username] and [password]; the stored user goes to [observer]'s onData. */
    fun logIn(observer: UseCaseObserver<UserCredentials>, username: String, password: String)
}
