/*
 * Loads the challenge's participants once a view is attached. Each load phase is forwarded to the
 * data adapter as a DataState, together with the challenge's total participant count and joined
 * flag. The observer keeps the last delivered list, so a later error does not replace data already
 * shown. The leaderboard action is routed to navigation.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.participants.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.challenges2.presentation.fragments.participants.adapter.ChallengeParticipantsDataAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.participants.navigation.ChallengeParticipantsNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase.IChallengeParticipantsUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.participants.view.IChallengeParticipantsView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengeParticipantsPresenter(
    private val challenge: Challenge,
    private val navigation: ChallengeParticipantsNavigation,
    private val dataAdapter: ChallengeParticipantsDataAdapter,
    private val useCase: IChallengeParticipantsUseCase
) : BasePresenter<IChallengeParticipantsView>(), ChallengeParticipantsActionsListener {

    /**
     * Holds the last list received from the use case. It stays empty until the first onData, and
     * an empty result counts as no data for the error check.
     */
    private var participants: List<ChallengeParticipant> = emptyList()

    private val participantsObserver: UseCaseObserver<List<ChallengeParticipant>> = object: BaseObserver<List<ChallengeParticipant>>() {
        override fun onStarted() {
            super.onStarted()
            setDataToAdapter(DataState.Loading)
        }

        override fun onData(data: List<ChallengeParticipant>) {
            super.onData(data)
            participants = data
            setDataToAdapter(DataState.Success(data))
        }

        override fun onError(error: Throwable) {
            super.onError(error)
            // An error only shows the error state when no participants are held, so a failure
            // after data has arrived leaves the previous list on screen.
            if (participants.isEmpty()) setDataToAdapter(DataState.Error)
        }
    }

    override fun setView(view: IChallengeParticipantsView) {
        super.setView(view)
        // A challenge with no participants skips the request and goes straight to an empty
        // Success, so no loading state appears.
        if (challenge.totalParticipants > 0) {
            useCase.loadChallengeParticipants(
                challenge.id,
                1,
                true,
                participantsObserver
            )
        } else {
            setDataToAdapter(DataState.Success(emptyList()))
        }
    }

    private fun setDataToAdapter(dataState: DataState) {
        dataAdapter.setData(
            ChallengeParticipantsDataAdapter.Args(
                dataState,
                challenge.totalParticipants,
                challenge.isJoined
            )
        )
    }

    override fun onViewLeaderboardSelected() {
        navigation.goToChallengeLeaderboard(challenge)
    }
}
