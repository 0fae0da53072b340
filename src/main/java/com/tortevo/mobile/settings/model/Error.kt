package com.tortevo.mobile.settings.model

import org.json.JSONObject

/** A profile update the server refused, by the field its "errors" name. */
enum class Error {
    INVALID_OLD_PASSWORD, NEW_PASSWORD_MATCHES_OLD_PASSWORD, UNKNOWN;

    companion object {
        @JvmStatic
        fun fromServerCode(errors: JSONObject): Error = when {
            errors.optString("newPassword") == "newPasswordMatchesOldPassword" -> NEW_PASSWORD_MATCHES_OLD_PASSWORD
            errors.optString("oldPassword") == "invalid" -> INVALID_OLD_PASSWORD
            else -> UNKNOWN
        }
    }
}
