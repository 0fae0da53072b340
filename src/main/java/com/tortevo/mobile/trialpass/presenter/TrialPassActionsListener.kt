package com.tortevo.mobile.trialpass.presenter

/** What the trial pass form reports: each field edit, the home club tap and the send tap. */
interface TrialPassActionsListener {
    fun onPreferredLocationClick()

    fun onSendClick()

    fun onFirstNameValueChanged(value: String)

    fun onLastNameValueChanged(value: String)

    fun onPhoneValueChanged(value: String)

    fun onEmailValueChanged(value: String)
}
