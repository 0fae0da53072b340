/*
 * Holds a brand's sign-in settings as read by Jackson and exposes each one through the
 * IStandardizedFlowConfig getters. Every getter returns its field unchanged except forgotPassUrl.
 * Unset booleans default to false, so nothing is hidden and no locate-user control is shown.
 */
package com.tortevo.mobile.config

import com.fasterxml.jackson.annotation.JsonProperty
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.UserNameType
import com.tortevo.mobile.core.util.IdentityProvider
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig

/** The brand's sign-in settings ("standardizedFlows"); absent keys give e-mail sign-in and the server's forgot-passcode page. */
data class StandardizedFlowConfig(
    @JsonProperty("forgotPassUrl") val forgotPassUrl: String? = null,
    @JsonProperty("signUpUrl") val signUpUrl: String? = null,
    @JsonProperty("noSuchUserMessage") val noSuchUserMessage: String? = null,
    @JsonProperty("userNameType") val userNameType: UserNameType = UserNameType.EMAIL,
    @JsonProperty("resetPasswordText") val resetPasswordText: String? = null,
    @JsonProperty("passwordHint") val passwordHint: String? = null,
    @JsonProperty("emailHint") val emailHint: String? = null,
    @JsonProperty("forgotPasswordText") val forgotPasswordText: String? = null,
    @JsonProperty("identityProvider") val identityProvider: IdentityProvider = IdentityProvider.LIFE_FITNESS,
    @JsonProperty("hideCreateAccountButton") val hideCreateAccountButton: Boolean = false,
    @JsonProperty("hideForgotPasswordLink") val hideForgotPasswordLink: Boolean = false,
    @JsonProperty("showLocateUserButton") val showLocateUserButton: Boolean = false,
    @JsonProperty("showLocateUserLink") val showLocateUserLink: Boolean = false
) : IStandardizedFlowConfig {
    /**
     * A configured URL wins. Otherwise getBase() is called on every call and FORGOT_PASSCODE_PATH
     * is appended, so the result follows whatever base is current at call time.
     */
    override fun forgotPassUrl() = forgotPassUrl ?: TortevoUrl.getBase() + FORGOT_PASSCODE_PATH
    /**
     * signUpUrl and the text getters below have no fallback: a missing value reaches the caller as
     * null.
     */
    override fun signUpUrl() = signUpUrl
    override fun noSuchUserMessage() = noSuchUserMessage
    override fun userNameType() = userNameType
    override fun resetPasswordText() = resetPasswordText
    override fun passwordHint() = passwordHint
    override fun emailHint() = emailHint
    override fun forgotPasswordText() = forgotPasswordText
    override fun identityProvider() = identityProvider
    override fun hideCreateAccountButton() = hideCreateAccountButton
    override fun hideForgotPasswordLink() = hideForgotPasswordLink
    override fun showLocateUserButton() = showLocateUserButton
    override fun showLocateUserLink() = showLocateUserLink

    /**
     * The Builder has no setters, so build() always gives the config with every default, the same
     * as the no-argument constructor.
     */
    class Builder {
        fun build() = StandardizedFlowConfig()
    }

    companion object {
        private const val FORGOT_PASSCODE_PATH = "/forgot-passcode"

        @JvmStatic
        fun builder() = Builder()
    }
}
