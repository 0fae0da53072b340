/*
 * Shows both kinds of error in an alert dialog on the injected context under the error title; the
 * two kinds differ only in their message.
 */
package com.tortevo.mobile.core.presentation.view.impl

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.presenter.RetryCallback
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.util.AlertDialogHelper
import javax.inject.Inject

/** Shows errors in a dialog on the screen's [context], with a retry button when a callback is given. */
class NetworkingErrorView @Inject constructor(private val context: Context) : IErrorView {

    override fun showNoInternetError(retryCallback: RetryCallback?) = show(R.string.error_no_internet_connection, retryCallback)

    override fun showGeneralError(retryCallback: RetryCallback?) = show(R.string.general_error_message, retryCallback)

    private fun show(message: Int, retryCallback: RetryCallback?) {
        val dialog = AlertDialogHelper.create(context, R.string.error_title, message)
        // Without a callback the dialog has only the helper's OK button. With one, it has a Cancel
        // button with no action of its own and a Retry button that calls retry.
        if (retryCallback == null) {
            dialog.setPositiveOkDismissButton()
        } else {
            dialog.setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.retry) { _, _ -> retryCallback.retry() }
        }
        dialog.show()
    }
}
