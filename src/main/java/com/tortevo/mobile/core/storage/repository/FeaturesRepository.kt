/*
 * Keeps the feature list in a volatile field that each save replaces whole, and hands out one
 * LiveData per feature id, created on first request and refreshed on every save. Each lookup scans
 * the current list.
 */
package com.tortevo.mobile.core.storage.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tortevo.mobile.core.model.features.Feature
import java.util.concurrent.ConcurrentHashMap

/** Keeps the features in memory, for the application's life or until [cleanup] at logout. */
class FeaturesRepository : IFeaturesRepository {

    @Volatile
    override var features: List<Feature> = emptyList()
        private set

    private val liveData = ConcurrentHashMap<String, MutableLiveData<Feature?>>()

    override fun saveFeatures(features: List<Feature>) {
        // The list is copied so that later changes to the caller's list do not reach readers.
        this.features = features.toList()
        liveData.forEach { (id, data) -> data.update(findFeatureById(id)) }
    }

    override fun findFeatureById(featureId: String): Feature? = features.firstOrNull { it.id() == featureId }

    override fun isFeatureEnabled(featureId: String): Boolean = findFeatureById(featureId) != null

    override fun getFeaturesByGroup(group: String): List<Feature> = features.filter { it.group() == group }

    override fun getFeatureLiveData(featureId: String): LiveData<Feature?> =
        liveData.getOrPut(featureId) { MutableLiveData(findFeatureById(featureId)) }

    /** Forgets every feature (the user logged out). */
    fun cleanup() = saveFeatures(emptyList())

    private fun MutableLiveData<Feature?>.update(feature: Feature?) {
        // setValue is allowed only on the main thread, so elsewhere postValue delivers the update
        // later, and a value read right after a background save may still be the old one.
        if (Looper.myLooper() == Looper.getMainLooper()) value = feature else postValue(feature)
    }
}
