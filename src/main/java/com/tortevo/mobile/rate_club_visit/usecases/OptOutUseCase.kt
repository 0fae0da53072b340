package com.tortevo.mobile.rate_club_visit.usecases

/**
 * Each unrated close of the automated prompt raises the decrease-frequency count (the blackout
 * grows with it) and offers the opt-out; a rating resets it. Opting out stops the prompts.
 */
class OptOutUseCase(private val preferences: RateClubVisitPreferences) : IOptOutUseCase {
    private val cancelCount get() = preferences.decreaseFrequencyCount

    override fun resetUserCancelTimes() = cancelCount.delete()

    override fun increaseUserCancelTimes() = cancelCount.set((cancelCount.get() ?: 1) + 1)

    override fun shouldShowOptOutDialog() = (cancelCount.get() ?: 1) > 1

    override fun optOut() = preferences.optOut.set(true)
}
