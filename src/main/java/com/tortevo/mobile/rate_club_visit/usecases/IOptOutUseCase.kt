/*
 * Counts unrated closes of the prompt and records the opt-out.
 */
package com.tortevo.mobile.rate_club_visit.usecases

interface IOptOutUseCase {
    fun resetUserCancelTimes()
    fun increaseUserCancelTimes()
    fun shouldShowOptOutDialog(): Boolean
    fun optOut()
}
