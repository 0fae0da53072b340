package com.tortevo.mobile.core.util

/** Whether the user still has to give a consent before a feature's data may be used. */
interface IPrivacyUseCase {
    /** The consent to use the user's data (GDPR) for the feature of that type. */
    fun isGdprConsentRequired(featureType: String?): Boolean

    /** The consent to mirror the user's data from the trainer's system for the feature of that type. */
    fun isMirrorConsentRequired(featureType: String?): Boolean
}
