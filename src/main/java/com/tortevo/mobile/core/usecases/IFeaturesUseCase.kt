package com.tortevo.mobile.core.usecases

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/** What screens ask about the user's features: their state, icon, name and the in-app tour. */
interface IFeaturesUseCase {
    /** The features shown as in-app tour pages: available ones with an "appTourIconUrl". */
    val enabledAppTourPages: List<Feature>

    /** Hands the feature's State.type() to the observer now and on every change; main thread only. */
    fun subscribeOnFeatureState(featureId: String, observer: UseCaseObserver<in Int>): Subscription

    /** The feature's icon as a full URL, or null when it has none. */
    fun getIconUrlFor(feature: Feature): String?

    /** The title of the feature with that id; throws when the user has no such feature. */
    fun localisedFeatureName(featureId: String): String
}
