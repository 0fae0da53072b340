/*
 * Turns the participants load state, the total and the joined flag into the participants view
 * model. Only a successful state supplies participants, so loading and error show no avatars.
 * Because a single DataState is checked, at most one of the loading and error flags is true.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.participants.adapter

import android.content.Context
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.getAbbreviation
import com.tortevo.mobile.challenges2.presentation.fragments.participants.component.AvatarLayout
import com.tortevo.mobile.challenges2.presentation.fragments.participants.presenter.DataState
import com.tortevo.mobile.challenges2.presentation.fragments.participants.view.ChallengeParticipantsView
import com.tortevo.mobile.challenges2.presentation.fragments.participants.viewmodel.ChallengeParticipantsViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengeParticipantsDataAdapter(view: ChallengeParticipantsView, private val context: Context) :
    Adapter<ChallengeParticipantsDataAdapter.Args, ChallengeParticipantsViewModel>(view) {

    /**
     * Pictures are kept only for public profiles; the others get null and show just the
     * abbreviation. Example: Args(Loading, 12, true) gives no entries, the plural label for 12,
     * loading on, error off and the leaderboard link on. With a total of 0, the link is off even
     * when joined.
     */
    override fun getViewModel(args: Args): ChallengeParticipantsViewModel {
        val participants = (args.dataState as? DataState.Success)?.participants.orEmpty()
        return ChallengeParticipantsViewModel(
            participants.map { AvatarLayout.Entry(if (it.publicProfile) it.profilePicture else null, it.getAbbreviation()) },
            args.total,
            context.resources.getQuantityString(R.plurals.D_participants, args.total, args.total),
            args.dataState is DataState.Loading,
            args.dataState is DataState.Error,
            args.isJoined && args.total > 0)
    }

    /**
     * total comes from the caller, not from the length of the participants list, so the two can
     * differ.
     */
    data class Args(val dataState: DataState, val total: Int, val isJoined: Boolean)
}
