/*
 * Turns a challenge's participants into leaderboard rows and can show a loading row at the end of
 * the list. Each participant becomes a row with a display name, a photo, an abbreviation, a rank,
 * a percentage of the challenge goal and a formatted value, and tapping the row is reported to the
 * leaderboard actions listener. The participant list goes into the base adapter unchanged.
 * `showProgress` and `hideProgress` add or remove a `Progress` item at the end of `data` and
 * notify the list so the loading row appears or goes away.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.adapter

import android.content.Context

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.challenges2.model.getAbbreviation
import com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener
import com.tortevo.mobile.challenges2.presentation.leaderboard.view.LeaderboardListItemView
import com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardListItemViewModel
import com.tortevo.mobile.challenges2.util.GoalFormatter
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.spannableString
import com.tortevo.mobile.inject.scopes.ScreenScope

import androidx.databinding.ViewDataBinding

import javax.inject.Provider

import kotlin.math.roundToInt

/**
 * Takes one challenge, so every percentage and value unit on the leaderboard comes from that
 * challenge's goal and unit.
 */
@ScreenScope
class ChallengeLeaderboardListAdapter(
    private val context: Context,
    private val userCredentials: UserCredentials?,
    private val challenge: Challenge,
    private val goalFormatter: GoalFormatter,
    private val actionsListenerProvider: Provider<ChallengeLeaderboardActionsListener>
) : MVPTransformAdapter<List<ChallengeParticipant>>(), IChallengeLeaderboardListAdapter {

    /**
     * Picks a row view by item class: participant rows for `ChallengeParticipant`, and a loading
     * row for `Progress`.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> = listOf(
        Subadapter.create(
            ChallengeParticipant::class.java,
            Transformator.Functional(
                { LeaderboardListItemView() }, { participant, _ ->
                    val participantNameOrYou = if (participant.id == userCredentials?.uuid)
                        // For the signed-in user, whose id matches the credentials' uuid, the row
                        // shows the underlined "you" string; otherwise a public profile shows the
                        // real name, and a private one shows the nickname, or an empty string if
                        // there is none.
                        context.spannableString(R.string.you) {
                            stringPart(R.string.you) { underline() }
                        }
                    else if (participant.publicProfile)
                        participant.name
                    else
                        participant.nickname ?: ""
                    // The profile picture is shown only for public profiles.
                    val participantPhoto = if (participant.publicProfile)
                        participant.profilePicture
                    else
                        null
                    // The percentage is the value as a share of the goal, rounded; for example, a
                    // value of 12.4 against a goal of 40 gives 31.
                    LeaderboardListItemViewModel(
                        participantNameOrYou,
                        participantPhoto,
                        participant.getAbbreviation(),
                        participant.groupedRank.toString(),
                        (100 * participant.value / challenge.goal).roundToInt(),
                        goalFormatter.formatValueWithUnit(participant.value, challenge.unit)
                    )
                }, { participant ->
                    OnSelectedListener {
                        // The provider is asked for the listener when the row is tapped, not when
                        // the row is bound.
                        actionsListenerProvider.get().onParticipantClicked(participant)
                    }
                }
            )
        ),
        Subadapter.create(
            Progress::class.java,
            Transformator.FunctionalTrivial {
                DataBindingView<ViewDataBinding, Progress, Any>(
                    R.layout.view_progress_list_item_2
                )
            }
        )
    )

    /**
     * Participants are passed through unchanged as adapter items.
     */
    override fun transformData(data: List<ChallengeParticipant>): List<Any> {
        return data
    }

    override fun showProgress() {
        // Checking the last item first means repeated calls add only one loading row.
        if (data.lastOrNull() !is Progress) {
            data.add(Progress())
            notifyItemInserted(data.size - 1)
        }
    }

    override fun hideProgress() {
        // Does nothing unless the last item is the loading row, so calling it with no loading row
        // shown leaves the list unchanged.
        if (data.lastOrNull() is Progress) {
            val position = data.size - 1
            data.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
