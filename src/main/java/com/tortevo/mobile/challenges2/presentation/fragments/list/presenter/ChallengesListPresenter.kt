/*
 * Drives one tab of the challenges list. A single observer turns the use case's start, data and
 * error callbacks into the view's progress, list and error states. Loading starts each time the
 * view becomes available and again on retry. The observer is unsubscribed when the view is
 * unbound. Row taps pass straight to navigation.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.list.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.list.navigation.ChallengesListNavigation
import com.tortevo.mobile.challenges2.presentation.fragments.list.view.ChallengesListView
import com.tortevo.mobile.challenges2.presentation.usecase.IChallengesUseCase
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope

/** Loads the joined challenges, or those open to join, each time the list shows. */
@ScreenScope
class ChallengesListPresenter(
    private val joined: Boolean,
    private val challengesUseCase: IChallengesUseCase,
    private val navigation: ChallengesListNavigation,
) : BasePresenter<ChallengesListView>(), ChallengesListActionsListener {

    /**
     * One observer is shared by every load. The ?. on view skips any update that arrives while no
     * view is bound.
     */
    private val challengesObserver = object : BaseObserver<List<Challenge>>() {
        override fun onStarted() {
            view?.showProgress()
        }

        override fun onData(data: List<Challenge>) {
            view?.showChallenges(data)
        }

        override fun onError(error: Throwable) {
            view?.showError()
        }
    }

    /**
     * Runs each time the base class reports the view available, so the list loads again every time
     * rather than once.
     */
    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        challengesUseCase.loadChallenges(joined, challengesObserver)
    }

    /**
     * Unsubscribes before the base class unbinds the view, so no result arrives for a view that is
     * going away.
     */
    override fun unbindView() {
        challengesObserver.unsubscribe()
        super.unbindView()
    }

    override fun onChallengeSelected(challenge: Challenge) {
        navigation.openChallenge(challenge)
    }

    /**
     * Reuses the same observer and the same joined flag as the first load.
     */
    override fun onRetrySelected() {
        challengesUseCase.loadChallenges(joined, challengesObserver)
    }
}
