/*
 * Drives the joined challenge screen. When a view is attached, it feeds the challenge to the data
 * adapter and shows the leave button only before the challenge's end time. Tab and leave actions
 * are then turned into view or navigation calls. Leaving goes through a confirm dialog and then
 * the use case; its observer reports progress and errors, retries by reissuing the leave request,
 * and on success opens the details screen.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.joined_challenge.adapter.JoinedChallengeDataAdapter
import com.tortevo.mobile.challenges2.presentation.joined_challenge.navigation.JoinedChallengeNavigation
import com.tortevo.mobile.challenges2.presentation.joined_challenge.view.IJoinedChallengeView
import com.tortevo.mobile.challenges2.presentation.usecase.ILeaveJoinChallengeUseCase
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.presenter.RetryCallback
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Inject

@ScreenScope
class JoinedChallengePresenter @Inject constructor(
        private val challenge: Challenge,
        private val navigation: JoinedChallengeNavigation,
        private val dataAdapter: JoinedChallengeDataAdapter,
        private val leaveJoinChallengeUseCase: ILeaveJoinChallengeUseCase,
        private val systemUtils: ISystemUtils,
        private val progressing: Progressing,
        private val errorView: NetworkingErrorView
) : BasePresenter<IJoinedChallengeView>(), JoinedChallengeActionsListener {

    /**
     * Built once per presenter; the retry callback calls onLeaveChallengeConfirmed again, which
     * reuses this same observer.
     */
    private val leaveChallengeObserver: UseCaseObserver<Challenge> =
            object : BaseProgressObserver2<Challenge>(progressing, errorView, RetryCallback { onLeaveChallengeConfirmed() }) {

                override fun onData(data: Challenge) {
                    super.onData(data)
                    // Navigates with the injected challenge, not the returned data, so the details
                    // screen receives the object this screen started with.
                    navigation.goToChallengeDetails(challenge)
                }
            }

    override fun setView(view: IJoinedChallengeView) {
        super.setView(view)
        dataAdapter.setData(challenge)
        // Strict less-than, so when currentTime equals endTime the button is hidden.
        view.setLeaveChallengeButtonVisibility(systemUtils.currentTime() < challenge.endTime)
    }

    override fun onProgressTabSelected() {
        view.setProgressTabSelected()
    }

    override fun onInfoTabSelected() {
        view.setInfoTabSelected()
    }

    override fun onLeaveChallengeRequested() {
        view.showLeaveChallengeConfirmDialog()
    }

    override fun onLeaveChallengeConfirmed() {
        leaveJoinChallengeUseCase.leaveChallenge(challenge.id, leaveChallengeObserver)
    }

    override fun onBackPressed() {
        navigation.goBack()
    }
}
