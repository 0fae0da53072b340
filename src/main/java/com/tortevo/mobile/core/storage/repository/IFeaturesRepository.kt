package com.tortevo.mobile.core.storage.repository

import androidx.lifecycle.LiveData
import com.tortevo.mobile.core.model.features.Feature

/** The user's features as last loaded from the server, by id and by group. */
interface IFeaturesRepository {
    val features: List<Feature>

    /** Replaces the stored features and updates every feature's LiveData. */
    fun saveFeatures(features: List<Feature>)

    fun findFeatureById(featureId: String): Feature?

    /** True when the user's club has the feature (whatever its state). */
    fun isFeatureEnabled(featureId: String): Boolean

    /** The features whose group is the given id, in the stored order. */
    fun getFeaturesByGroup(group: String): List<Feature>

    /** The feature with the id, null while absent; observe on the main thread. */
    fun getFeatureLiveData(featureId: String): LiveData<Feature?>
}
