/*
 * Pairs an optional class to rate with a general-feedback flag; feedback is enabled when either
 * one is set.
 */
package com.tortevo.mobile.rate_club_visit.model

data class FeedbackDisplayData(val classFeedback: ClassForFeedback?,
                               val isGeneralFeedback: Boolean = false) {

    fun isAnyFeedbackEnabled(): Boolean {
        return isGeneralFeedback || classFeedback != null
    }
}
