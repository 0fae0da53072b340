/*
 * Reads every brand flag and the brand name from resources once, when constructed, so later calls
 * return those values without touching resources again. A config built from a context with other
 * resource qualifiers may hold other values.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import com.tortevo.mobile.R

/** Reads the brand's settings from res/values/brand.xml. */
class BrandConfig(context: Context) : IBrandConfig {
    private val res = context.resources
    override val isQualitrain = res.getBoolean(R.bool.brand_qualitrain)
    override val isAdvancedPrivacyEnabled = res.getBoolean(R.bool.brand_advanced_privacy)
    override val isEgymIDPEnabled = res.getBoolean(R.bool.brand_egym_idp)
    override val isSHealthEnabled = res.getBoolean(R.bool.brand_s_health)
    override val isDff2Enabled = res.getBoolean(R.bool.brand_dff2)
    override val isDashboard3Enabled = res.getBoolean(R.bool.brand_dashboard3)
    override val isSignInStandardEnabled = res.getBoolean(R.bool.brand_sign_in_standard)
    override val isRateClubVisitEnabled = res.getBoolean(R.bool.brand_rate_club_visit)
    override val isManualBarcodeEnabled = res.getBoolean(R.bool.brand_manual_barcode)
    override val isGooglePayEnabled = res.getBoolean(R.bool.brand_google_pay)
    override val isClubCheckinEnabled = res.getBoolean(R.bool.brand_club_checkin)
    /**
     * Resolved at construction like the flags; brandName() only returns the stored string.
     */
    private val name = res.getString(R.string.brand_name)
    override fun brandName() = name
}
