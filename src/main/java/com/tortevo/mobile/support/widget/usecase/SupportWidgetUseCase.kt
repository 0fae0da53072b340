/*
 * Hands out the feature with the given id by wrapping the repository's LiveData for it in a
 * LiveDataSubscription that feeds the observer; unsubscribing goes through that subscription.
 */
package com.tortevo.mobile.support.widget.usecase

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class SupportWidgetUseCase(
        private val featuresRepository: IFeaturesRepository
) : ISupportWidgetUseCase {

    override fun subscribeOnSupportFeature(featureId: String, observer: UseCaseObserver<Feature?>): Subscription =
            LiveDataSubscription(featuresRepository.getFeatureLiveData(featureId), observer)
}
