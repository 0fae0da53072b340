/*
 * Builds the details-screen view model from a Challenge. It passes the widget image URL as is and
 * derives whether the challenge is still running by comparing the injected system clock with the
 * challenge's end time.
 */
package com.tortevo.mobile.challenges2.presentation.details.adapter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.details.view.ChallengeDetailsView
import com.tortevo.mobile.challenges2.presentation.details.viewmodel.ChallengeDetailsViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengeDetailsDataAdapter(
    view: ChallengeDetailsView,
    private val systemUtils: ISystemUtils
) : Adapter<Challenge, ChallengeDetailsViewModel>(view) {

    /**
     * The comparison is strict, so a challenge whose endTime equals the current time already
     * counts as not in progress. Both values must come from the same clock and unit.
     */
    private val Challenge.isInProgress: Boolean
        get() = systemUtils.currentTime() < this.endTime

    override fun getViewModel(challenge: Challenge): ChallengeDetailsViewModel {
        return ChallengeDetailsViewModel(
            challenge.widgetImageUrl,
            challenge.isInProgress
        )
    }
}
