package com.tortevo.mobile.egym.utils

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.util.IPrivacyUseCase

/**
 * Reads the consents from the features the server sent: a feature whose state carries a privacy
 * consent status other than "GRANTED" still needs the user's consent; one without a status needs none.
 */
class PrivacyUseCase(
        private val featuresRepository: IFeaturesRepository
) : IPrivacyUseCase {

    override fun isGdprConsentRequired(featureType: String?): Boolean = isConsentMissing(featureType)

    override fun isMirrorConsentRequired(featureType: String?): Boolean = isConsentMissing(featureType)

    private fun isConsentMissing(featureType: String?): Boolean =
            featuresRepository.features.firstOrNull { it.type() == featureType }
                    ?.state()?.privacyConsentStatus()?.let { it != "GRANTED" } ?: false
}
