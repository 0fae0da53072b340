package com.tortevo.mobile.rewards.welcome.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.rewards.model.MigrationResult
import com.tortevo.mobile.rewards.model.RewardsTerms

interface IRewardsWelcomeUseCase {
    /** The home club program's description and terms. */
    fun getTermsAndDescription(observer: UseCaseObserver<RewardsTerms>)

    /** Joins the program (the points kept at Perkville move over); the welcome screen is then done with. */
    fun migrateFromPerkville(observer: UseCaseObserver<MigrationResult>)
}
