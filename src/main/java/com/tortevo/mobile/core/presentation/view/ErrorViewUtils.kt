/*
 * Logs an error as a warning, then shows the matching message on an optional IErrorView.
 */
package com.tortevo.mobile.core.presentation.view

import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.RetryCallback
import java.io.IOException
import timber.log.Timber

object ErrorViewUtils {
    /** Connection failures (NoInternetException, IOException) get the no-internet message, others the general one. */
    @JvmStatic
    fun showError(errorView: IErrorView?, error: Throwable?, retryCallback: RetryCallback?) {
        Timber.w(error)
        // Subclasses also count, so any IOException, such as a socket timeout, gets the
        // no-internet message, while a null error gets the general one.
        if (error is NoInternetException || error is IOException) {
            errorView?.showNoInternetError(retryCallback)
        } else {
            errorView?.showGeneralError(retryCallback)
        }
    }
}
