/*
 * Fetches the signed-in user's features through FeaturesClient inside runWithRx, which also gets
 * the current NetworkInfo provider. Each DTO becomes a Feature through FeatureFactory, and DTOs it
 * maps to null are dropped. The rest are saved to the repository and returned as the result.
 */
package com.tortevo.mobile.dashboard3.screen.usecase

import android.net.NetworkInfo
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.runWithRx
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import javax.inject.Provider

/**
 * Implements IDashboard3UseCase with the client, credentials, repository and network info passed
 * in.
 */
class Dashboard3UseCase(
    private val featuresClient: FeaturesClient,
    private val userCredentials: UserCredentials,
    private val featuresRepository: IFeaturesRepository,
    private val networkInfoProvider: Provider<NetworkInfo>
) : IDashboard3UseCase {

    override fun loadDynamicFeatures(observer: UseCaseObserver<List<Feature>>) {
        runWithRx(observer, networkInfoProvider) {
            // saveFeatures runs before the block returns its list. If getFeatures throws, nothing
            // is saved.
            featuresClient.getFeatures(userCredentials).mapNotNull { FeatureFactory.fromDTO(it) }
                .also { featuresRepository.saveFeatures(it) }
        }
    }
}
