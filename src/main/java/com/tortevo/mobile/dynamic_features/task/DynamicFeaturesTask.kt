/*
 * Refreshes the cached features for the last-used user. It fetches their features, converts each
 * one, drops any the factory maps to null, and saves the rest in one call.
 */
package com.tortevo.mobile.dynamic_features.task

import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.core.usecases.observable.UseCaseTask

/** Loads the signed-in user's features from the server into the features repository. */
class DynamicFeaturesTask : UseCaseTask {
    override fun execute(context: TortevoApplication) {
        val component = TortevoApplication.getComponent()
        // With no stored credentials the task ends without touching the repository.
        val user = context.lastUsedUserCredentials ?: return
        component.featureRepository().saveFeatures(FeaturesClient(component.okHttpClient(), component.objectMapper())
            .getFeatures(user).mapNotNull { FeatureFactory.fromDTO(it) })
    }

    /**
     * Every instance equals every other, and hashCode matches that by hashing the class.
     */
    override fun equals(other: Any?) = other is DynamicFeaturesTask

    override fun hashCode() = javaClass.hashCode()
}
