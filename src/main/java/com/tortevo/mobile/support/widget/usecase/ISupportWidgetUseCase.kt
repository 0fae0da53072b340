package com.tortevo.mobile.support.widget.usecase

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ISupportWidgetUseCase {
    /** Hands the support ("feedback") feature to the observer now and on every change; null while absent. */
    fun subscribeOnSupportFeature(featureId: String, observer: UseCaseObserver<Feature?>): Subscription
}
