/*
 * Holds the texts, reasons and club details that a rate-club screen displays, with a derived flag
 * for class feedback.
 */
package com.tortevo.mobile.rate_club_visit.v2.viewmodel

data class RateClubVM(
    val mainTitle: String,
    val positiveTitle: String,
    val positiveHint: String,
    val negativeTitle: String,
    val negativeHint: String,
    val reasons: List<String>,
    val className: String?,
    val isDisplayConsent: Boolean = false,
    val clubName: String?,
    val changeClubAllowed: Boolean,
    val clubNameTextColor: Int,
) {
    /**
     * True for any non-empty class name.
     */
    val isClassFeedback: Boolean get() = !className.isNullOrEmpty()
}
