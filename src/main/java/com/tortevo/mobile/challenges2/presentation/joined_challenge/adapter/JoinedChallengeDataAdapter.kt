/*
 * Turns a Challenge into the joined-challenge view model, which holds a single text comparing the
 * user's progress with the goal and its unit.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge.adapter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.joined_challenge.view.JoinedChallengeView
import com.tortevo.mobile.challenges2.presentation.joined_challenge.viewmodel.JoinedChallengeViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.text.DecimalFormat

@ScreenScope
class JoinedChallengeDataAdapter(view: JoinedChallengeView) : Adapter<Challenge, JoinedChallengeViewModel>(view) {

    override fun getViewModel(challenge: Challenge): JoinedChallengeViewModel {
        // "0.##" prints at most two decimals and drops trailing zeros: 6.0 gives "6", 12.5 gives
        // "12.5", 3.456 gives "3.46".
        val format = DecimalFormat("0.##")
        // trim removes the trailing space left by an empty unit, e.g. progress 6, goal 20, unit ""
        // gives "6 / 20", while unit "km" gives "6 / 20 km".
        return JoinedChallengeViewModel("${format.format(challenge.userProgress)} / ${format.format(challenge.goal)} ${challenge.unit}".trim())
    }
}
