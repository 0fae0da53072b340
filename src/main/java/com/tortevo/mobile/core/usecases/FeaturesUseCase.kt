/*
 * Answers questions about features from the features repository. Tour pages are features of state
 * type 0 that have a non-empty app tour icon URL preference. State changes are forwarded from the
 * repository's LiveData to an observer until it unsubscribes. Icons and titles are looked up on
 * demand.
 */
package com.tortevo.mobile.core.usecases

import android.content.Context
import androidx.lifecycle.Observer
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.FeaturePreferences
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

class FeaturesUseCase(
    private val context: Context,
    private val featuresRepository: IFeaturesRepository,
) : IFeaturesUseCase {

    override val enabledAppTourPages: List<Feature>
        get() = featuresRepository.features.filter {
            // Example: a type 0 feature whose preference is missing, is not a String, or is empty
            // is left out.
            it.state().type() == 0 && !(FeaturePreferences.get(it, APP_TOUR_ICON_URL) as? String).isNullOrEmpty()
        }

    override fun subscribeOnFeatureState(featureId: String, observer: UseCaseObserver<in Int>): Subscription {
        val liveData = featuresRepository.getFeatureLiveData(featureId)
        // An absent feature sends nothing: the observer keeps the last state it was given.
        val stateObserver = Observer<Feature?> { feature -> feature?.let { observer.onData(it.state().type()) } }
        // observeForever keeps the observer until the returned Subscription removes it, so callers
        // must unsubscribe.
        liveData.observeForever(stateObserver)
        return Subscription { liveData.removeObserver(stateObserver) }
    }

    override fun getIconUrlFor(feature: Feature): String? = TortevoUrl.getIconUrl(context, feature.icon())

    override fun localisedFeatureName(featureId: String): String =
        featuresRepository.findFeatureById(featureId)?.title()
            ?: throw IllegalArgumentException("no feature $featureId or it has no title")

    private companion object {
        const val APP_TOUR_ICON_URL = "appTourIconUrl"
    }
}
