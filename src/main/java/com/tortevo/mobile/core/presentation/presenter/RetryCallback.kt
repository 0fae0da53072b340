package com.tortevo.mobile.core.presentation.presenter

/** What an error view runs when the user asks to try again. */
fun interface RetryCallback {
    fun retry()
}
