package com.tortevo.mobile.dashboard3.screen.usecase

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IDashboard3UseCase {
    /** Loads the signed-in user's features from the server, keeps them and hands them to [observer]. */
    fun loadDynamicFeatures(observer: UseCaseObserver<List<Feature>>)
}
