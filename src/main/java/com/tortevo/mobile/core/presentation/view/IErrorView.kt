package com.tortevo.mobile.core.presentation.view

import com.tortevo.mobile.core.presentation.presenter.RetryCallback

/** Tells the user that something failed, offering [RetryCallback] when given. */
interface IErrorView {
    fun showNoInternetError(retryCallback: RetryCallback?)

    fun showGeneralError(retryCallback: RetryCallback?)
}
