/*
 * A fragment showing a challenge's participants. The challenge is a Parcelable in the arguments
 * bundle, and the injector reads it to build the presenter. The fragment is the presenter's
 * navigation and opens the leaderboard activity for the challenge it is given.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.participants

import android.os.Bundle
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.participants.navigation.ChallengeParticipantsNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.participants.presenter.ChallengeParticipantsPresenter
import com.tortevo.mobile.challenges2.presentation.fragments.participants.view.ChallengeParticipantsView
import com.tortevo.mobile.challenges2.presentation.leaderboard.ChallengeLeaderboardActivity
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/** The joined challenge's participants: a few avatars, the total and the way to the leaderboard. */
class ChallengeParticipantsFragment : BaseFragment2<ChallengeParticipantsView, ChallengeParticipantsPresenter>(),
    ChallengeParticipantsNavigation {

    /**
     * requireArguments and !! throw if the fragment was not made by newInstance.
     */
    val challenge: Challenge get() = requireArguments().getParcelable(ARG_CHALLENGE)!!

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    /**
     * Uses the challenge passed in by the caller, not the one read from the arguments.
     */
    override fun goToChallengeLeaderboard(challenge: Challenge) {
        startActivity(ChallengeLeaderboardActivity.createIntent(requireContext(), challenge))
    }

    companion object {
        const val ARG_CHALLENGE = "challenge"

        /**
         * The challenge travels as a Parcelable, so it survives when the system recreates the
         * fragment.
         */
        fun newInstance(challenge: Challenge) = ChallengeParticipantsFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CHALLENGE, challenge) }
        }
    }
}
