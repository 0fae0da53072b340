package com.tortevo.mobile.login.egym_non_mms_sign_in.view

/** A screen whose toolbar holds the info button. */
interface IToolbarViewContainer {
    fun showInfoButton()

    fun hideInfoButton()
}
