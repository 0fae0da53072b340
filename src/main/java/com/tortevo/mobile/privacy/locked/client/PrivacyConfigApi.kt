package com.tortevo.mobile.privacy.locked.client

import com.tortevo.mobile.privacy.locked.model.PrivacyFeatureConfig

/** The signed-in user's privacy config on the server. */
interface PrivacyConfigApi {
    fun getPrivacyConfig(): List<PrivacyFeatureConfig>

    fun enablePrivacyConfig()

    fun disablePrivacyConfig()

    fun deactivateUser()
}
