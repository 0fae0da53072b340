package com.tortevo.mobile.core.analytics

import com.tortevo.mobile.core.exception.TortevoException

/** A user action to report: its category, action and named parameters. */
class AnalyticsEvent(val category: String, val action: String) {

    val params = LinkedHashMap<String, String?>()

    fun addParam(name: String, value: String?) {
        params[name] = value
    }

    /** Adds the HTTP code and cause of a failed request. */
    fun addErrorParams(ex: TortevoException) {
        addParam("error_code", ex.httpCode.toString())
        addParam("error_cause", ex.tortevoError?.cause)
    }

    override fun toString() = "$category / $action $params"

    enum class Type(private val category: String, private val action: String) {
        EMAIL_PREFERENCES_SAVE_SUCCESSFUL("Email Preferences", "Saved Successfully"),
        EMAIL_PREFERENCES_SAVE_UNSUCCESSFUL("Email Preferences", "Not Saved"),
        SIGN_IN_FORGOT_PASSWORD_PRESSED("Sign In", "Forgot Password Pressed"),
        SIGN_IN_FORGOT_PASSCODE_PRESSED("Sign In", "Forgot Passcode Pressed");

        fun newEvent() = AnalyticsEvent(category, action)
    }
}
