package com.tortevo.mobile.core

import androidx.annotation.StringRes

/** Shows short messages to the user. */
interface IToaster {
    fun show(@StringRes message: Int)

    fun show(message: String)
}
