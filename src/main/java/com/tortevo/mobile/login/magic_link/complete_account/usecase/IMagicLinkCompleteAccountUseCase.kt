package com.tortevo.mobile.login.magic_link.complete_account.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IMagicLinkCompleteAccountUseCase {
    /** True once this screen has set the account's first password. */
    val isFirstLogin: Boolean

    fun resetPassword(observer: UseCaseObserver<Boolean>, email: String, password: String, verificationCode: String)

    fun logIn(observer: UseCaseObserver<Boolean>, email: String, password: String, homeClubUuid: String?)
}
