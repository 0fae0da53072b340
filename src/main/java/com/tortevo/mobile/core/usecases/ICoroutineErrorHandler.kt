package com.tortevo.mobile.core.usecases

/** Takes the failure of a runWithCoroutine block in place of the observer's onError. */
interface ICoroutineErrorHandler {
    fun handle(throwable: Throwable)
}
