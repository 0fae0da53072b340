/*
 * Dagger module wiring the joined challenge screen. It reads the challenge from the activity's
 * intent and binds interfaces to the concrete objects, so the presenter serves as the actions
 * listener and the activity serves as navigation. The concrete use case and view reach
 * interface-typed consumers such as the presenter through these bindings.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity.Companion.EXTRA_CHALLENGE
import com.tortevo.mobile.challenges2.presentation.joined_challenge.navigation.JoinedChallengeNavigation
import com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengeActionsListener
import com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengePresenter
import com.tortevo.mobile.challenges2.presentation.joined_challenge.view.IJoinedChallengeView
import com.tortevo.mobile.challenges2.presentation.joined_challenge.view.JoinedChallengeView
import com.tortevo.mobile.challenges2.presentation.usecase.ILeaveJoinChallengeUseCase
import com.tortevo.mobile.challenges2.presentation.usecase.LeaveJoinChallengeUseCase
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule

import dagger.Module
import dagger.Provides

@Module
class JoinedChallengeModule : BaseActivityFeatureModule<JoinedChallengeActivity>() {

    /**
     * Throws if the extra is missing; with no scope annotation here, the extra is read again on
     * every injection that asks for a Challenge.
     */
    @Provides
    fun provideChallenge(activity: JoinedChallengeActivity): Challenge = activity.intent.getParcelableExtra(EXTRA_CHALLENGE)!!

    /**
     * Returns the same screen-scoped presenter, so actions reported through the listener land in
     * the presenter instance that owns the view.
     */
    @Provides
    fun provideActionsListener(presenter: JoinedChallengePresenter): JoinedChallengeActionsListener = presenter

    @Provides
    fun provideNavigation(activity: JoinedChallengeActivity): JoinedChallengeNavigation = activity

    @Provides
    fun provideUseCase(useCase: LeaveJoinChallengeUseCase): ILeaveJoinChallengeUseCase = useCase

    @Provides
    fun provideView(view: JoinedChallengeView): IJoinedChallengeView = view
}
