package com.tortevo.mobile.challenges2.presentation.usecase

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/** Loads the user's challenges: the joined ones, or those still open to join. */
interface IChallengesUseCase {
    fun loadChallenges(joined: Boolean, observer: UseCaseObserver<List<Challenge>>)
}
