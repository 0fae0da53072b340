/*
 * Draws the participants view model: the total label, the avatar row fed with the entries and the
 * total, and the progress, error and leaderboard link, each shown or gone by its own flag. Every
 * call sets all three visibilities, so each new state fully replaces the one before.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.participants.view

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.databinding.FragmentChallengeParticipants2Binding
import com.tortevo.mobile.challenges2.presentation.fragments.participants.presenter.ChallengeParticipantsActionsListener
import com.tortevo.mobile.challenges2.presentation.fragments.participants.viewmodel.ChallengeParticipantsViewModel
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengeParticipantsView : DataBindingView<FragmentChallengeParticipants2Binding, ChallengeParticipantsViewModel, ChallengeParticipantsActionsListener>(
    R.layout.fragment_challenge_participants_2), IChallengeParticipantsView {

    /**
     * The base class handles the data first.
     */
    override fun displayData(data: ChallengeParticipantsViewModel) {
        super.displayData(data)
        binding.total.text = data.totalLabel
        // The avatar row receives both the entries and the total, which may differ.
        binding.avatars.setData(data.entries, data.total)
        if (data.isLoading) binding.progress.setVisible() else binding.progress.setGone()
        if (data.isError) binding.error.setVisible() else binding.error.setGone()
        if (data.isLeaderboardVisible) binding.viewLeaderboard.setVisible() else binding.viewLeaderboard.setGone()
    }
}
