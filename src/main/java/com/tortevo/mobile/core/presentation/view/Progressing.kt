package com.tortevo.mobile.core.presentation.view

/** A view that can show that work is running. */
interface Progressing {
    fun showProgress()

    fun hideProgress()
}
