package com.tortevo.mobile.analysis.home.usecase

import com.tortevo.mobile.analysis.overview.model.AnalysisBioAgeDataState
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IBioAgeUseCase {
    /** True while the server is still calculating the bio age last reported. */
    fun isBioAgeLoading(): Boolean

    /** Hands the kept bio age to the observer now and each fresh one after a refresh. */
    fun subscribeOnBioAgeUpdates(observer: UseCaseObserver<AnalysisBioAgeDataState>): Subscription

    /** Asks the server for the bio age (a poll when [isLoading]) and hands it to the subscribers and [observer]. */
    fun refreshBioAge(isLoading: Boolean, observer: UseCaseObserver<AnalysisBioAgeDataState>)
}
