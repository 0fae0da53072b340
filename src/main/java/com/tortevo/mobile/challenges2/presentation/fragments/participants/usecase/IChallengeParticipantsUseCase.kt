package com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase

import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IChallengeParticipantsUseCase {
    /** A page of participants from [startRank] on; [usingCache] shows the stored page first. */
    fun loadChallengeParticipants(challengeId: Long, startRank: Int, usingCache: Boolean, observer: UseCaseObserver<List<ChallengeParticipant>>)
}
