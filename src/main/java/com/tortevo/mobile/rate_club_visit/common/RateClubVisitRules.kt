/*
 * Decides whether a club-visit rating counts as positive and which review-site buttons the thanks
 * screen may offer. Every share rule needs a positive config with a non-empty message. Yelp reads
 * its URLs from the config, while the other three read theirs from the feature.
 */
package com.tortevo.mobile.rate_club_visit.common

import com.tortevo.mobile.core.model.features.RateClubVisitFeature
import com.tortevo.mobile.rate_club_visit.model.ThanksConfig

class RateClubVisitRules(private val rateClubVisitFeature: RateClubVisitFeature?) :
    IRateClubVisitRules {
    /**
     * Falls back to 3 when the feature gives no value.
     */
    private val negativeFeedbackThreshold =
        rateClubVisitFeature?.feedbackNegativeThreshold() ?: 3

    /**
     * Strictly greater: with a threshold of 3, a rate of 3 is negative and 4 is positive.
     */
    override fun isRatePositive(rate: Int): Boolean = rate > negativeFeedbackThreshold

    /**
     * Either a mobile or a web Yelp URL is enough.
     */
    override fun shouldShowYelp(config: ThanksConfig): Boolean = config.run {
        positive && !message.isNullOrEmpty() && (!yelpMobileUrl.isNullOrEmpty() || yelpWebUrl.isNullOrEmpty().not())
    }

    override fun shouldShowGoogleMaps(config: ThanksConfig): Boolean = config.run {
        positive && !message.isNullOrEmpty() && !rateClubVisitFeature?.googleMapsReviewUrl().isNullOrEmpty()
    }

    override fun shouldShowTrustPilot(config: ThanksConfig): Boolean = config.run {
        positive && !message.isNullOrEmpty() && !rateClubVisitFeature?.trustPilotReviewUrl().isNullOrEmpty()
    }

    override fun shouldShowFacebook(config: ThanksConfig): Boolean = config.run {
        positive && !message.isNullOrEmpty() && !rateClubVisitFeature?.facebookReviewUrl().isNullOrEmpty()
    }
}
