package com.tortevo.mobile.core.util

/** The brand's fixed settings: its name and the features it switches on. */
interface IBrandConfig {
    val isQualitrain: Boolean
    val isAdvancedPrivacyEnabled: Boolean
    val isEgymIDPEnabled: Boolean
    val isSHealthEnabled: Boolean
    val isDff2Enabled: Boolean
    val isDashboard3Enabled: Boolean
    val isSignInStandardEnabled: Boolean
    val isRateClubVisitEnabled: Boolean
    val isManualBarcodeEnabled: Boolean
    val isGooglePayEnabled: Boolean
    val isClubCheckinEnabled: Boolean
    fun brandName(): String
}
