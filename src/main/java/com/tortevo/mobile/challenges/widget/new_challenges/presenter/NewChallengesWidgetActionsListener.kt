/*
 * Receives the widget's taps on a challenge card or on see-all.
 */
package com.tortevo.mobile.challenges.widget.new_challenges.presenter

import com.tortevo.mobile.challenges2.model.Challenge

interface NewChallengesWidgetActionsListener {
    fun onChallengeSelected(challenge: Challenge)

    fun onSeeAllSelected()
}
