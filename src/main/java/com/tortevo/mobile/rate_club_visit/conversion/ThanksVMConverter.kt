/*
 * Converts a ThanksConfig into the ThanksVM for the thank-you screen. The title and message come
 * from the feature's positive or negative texts and fall back to resources. Each share button's
 * visibility is delegated to the injected rules.
 */
package com.tortevo.mobile.rate_club_visit.conversion

import android.content.res.Resources
import com.tortevo.mobile.R
import com.tortevo.mobile.core.model.features.RateClubVisitFeature
import com.tortevo.mobile.core.presentation.ViewModelConverter
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules
import com.tortevo.mobile.rate_club_visit.model.ThanksConfig
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM

class ThanksVMConverter(
    private val res: Resources,
    private val rateClubVisitFeature: RateClubVisitFeature?,
    private val rules: IRateClubVisitRules
) : ViewModelConverter<ThanksConfig, ThanksVM> {
    /**
     * A null config yields the default ThanksVM(). The last flag is true when any of the four
     * share buttons shows.
     */
    override fun convert(src: ThanksConfig?): ThanksVM = src?.run {
        ThanksVM(title(this),
            message(this),
            rules.shouldShowGoogleMaps(this),
            rules.shouldShowTrustPilot(this),
            shouldShowYelpButton(this),
            rules.shouldShowFacebook(this),
            shouldShowYelpButton(this) ||
                    rules.shouldShowTrustPilot(this) ||
                    rules.shouldShowGoogleMaps(this) ||
                    rules.shouldShowFacebook(this))
    } ?: ThanksVM()

    /**
     * Picks the positive or negative thank-you text by src.positive; an empty or missing text
     * falls back to the generic thank-you string.
     */
    private fun title(src: ThanksConfig): String =
        if (src.positive) {
            rateClubVisitFeature?.thankYouPositive()
        } else {
            rateClubVisitFeature?.thankYouNegative()
        }.orEmpty().ifEmpty {
            res.getString(R.string.thank_you_exclamation_mark)
        }

    private fun message(src: ThanksConfig): String =
        if (src.positive) {
            rateClubVisitFeature?.thankYouSubtitlePositive()
        } else {
            rateClubVisitFeature?.thankYouSubtitleNegative()
        }.orEmpty().ifEmpty {
            // Reached only without a feature subtitle. The Yelp rule checks the config's own
            // message, not the text being built here.
            if (rules.shouldShowYelp(src)) {
                res.getString(R.string.feedback_share_to_yelp_message)
            } else {
                res.getString(R.string.feedback_thank_you_message)
            }
        }

    /**
     * Gives Yelp the same rules check as the other buttons.
     */
    private fun shouldShowYelpButton(src: ThanksConfig) = rules.shouldShowYelp(src)
}
