package com.tortevo.mobile.login.view

import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.core.presentation.view.Progressing

/** The sign-in form as its presenter sees it. */
interface ILoginView : Progressing, IDataView2<LoginViewModel> {
    /** Shows [error] under the xID/email field; null clears it. */
    fun showLoginError(error: String?)

    /** Shows [error] under the passcode field; null clears it. */
    fun showPassError(error: String?)

    fun showNoSuchUserDialog(title: String?, message: String?)
}
