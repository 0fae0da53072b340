/*
 * Drives the challenge leaderboard screen. It fills the header from the challenge and the current
 * user's name and picture, then loads participants in ranked batches through the use case. One
 * shared observer handles every request and keeps the loading flag, the more-to-load flag and the
 * growing participant list, which loadMore and reload read to pick the next starting rank. The
 * screen moves from progress to content or an error state, while the list adapter shows its own
 * progress row during each request.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase.IChallengeParticipantsUseCase
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.ChallengeLeaderboardDataAdapter
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.IChallengeLeaderboardDataAdapter
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.IChallengeLeaderboardListAdapter
import com.tortevo.mobile.challenges2.presentation.leaderboard.navigation.ChallengeLeaderboardNavigation
import com.tortevo.mobile.challenges2.presentation.leaderboard.view.IChallengeLeaderboardView
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengeLeaderboardPresenter(
    private val navigation: ChallengeLeaderboardNavigation,
    private val challenge: Challenge,
    private val dataAdapter: IChallengeLeaderboardDataAdapter,
    private val listAdapter: IChallengeLeaderboardListAdapter,
    private val userRepository: IUserProfileModularizedRepository,
    private val participantsUseCase: IChallengeParticipantsUseCase,
    private val userCredentials: UserCredentials?
) : BasePresenter<IChallengeLeaderboardView>(), ChallengeLeaderboardActionsListener {

    /**
     * Stays false until a batch arrives, so loadMore does nothing before the first result; after
     * that it is true only when the last batch was full.
     */
    private var canLoadMore = false
    /**
     * True between onStarted and onFinished; loadMore checks it so that scroll events during a
     * request start no second request.
     */
    private var isLoading = false
    /**
     * Holds every participant received so far, in arrival order; the last entry's rank decides
     * where the next request starts, and this same list is handed to the adapter.
     */
    private val participants = mutableListOf<ChallengeParticipant>()

    /**
     * One observer serves every request, so all callbacks update the same flags and list whichever
     * call started them.
     */
    private val participantsObserver = object : UseCaseObserver<List<ChallengeParticipant>>() {

        override fun onStarted() {
            isLoading = true
            listAdapter.showProgress()
        }

        override fun onData(data: List<ChallengeParticipant>) {
            // A full batch of 25 means more participants may follow
            canLoadMore = data.size >= 25
            // Only participants not held already are appended, so a repeat from reload or a row
            // that moved down into this batch is not listed twice; with none the list is unchanged.
            val added = data.filter { row -> participants.none { it.id == row.id } }
            if (added.isNotEmpty()) {
                participants.addAll(added)
                listAdapter.setDataToDisplay(participants)
            }
            view?.showContent()
        }

        // Only the screen state changes here; participants already listed stay in the list.
        override fun onError(error: Throwable) {
            if (error is NoInternetException) {
                view?.showConnectionError()
            } else {
                view?.showError()
            }
        }

        override fun onFinished() {
            isLoading = false
            listAdapter.hideProgress()
        }
    }

    /**
     * super.setView runs first so that the observer's view calls reach this view.
     */
    override fun setView(view: IChallengeLeaderboardView) {
        super.setView(view)

        val args = ChallengeLeaderboardDataAdapter.Args(
            challenge = challenge,
            userName = userRepository.getUserFullName(),
            profileImage = userRepository.getProfilePicture()
        )
        dataAdapter.setData(args)

        view.showProgress()
        loadParticipants(1)
    }

    override fun loadMore() {
        if (!isLoading && canLoadMore) {
            // Starts one past the last rank held, e.g. last rank 25 gives 26; with an empty list
            // orZero gives 0, so the request starts at 1.
            val index = participants.lastOrNull()?.rank.orZero() + 1
            loadParticipants(index)
        }
    }

    /**
     * Unlike loadMore, this ignores both flags and covers the screen with progress; it resumes
     * after the last rank held.
     */
    override fun reload() {
        view?.showProgress()
        val index = participants.lastOrNull()?.rank.orZero() + 1
        loadParticipants(index)
    }

    /**
     * Only the current user's own row, matched by id against the credentials uuid, opens the
     * social feed; other rows do nothing.
     */
    override fun onParticipantClicked(participant: ChallengeParticipant) {
        if (participant.id == userCredentials?.uuid) {
            navigation.goToSocialFeed()
        }
    }

    private fun loadParticipants(startingFrom: Int) {
        participantsUseCase.loadChallengeParticipants(
            challenge.id,
            startingFrom,
            false,
            participantsObserver
        )
    }
}
