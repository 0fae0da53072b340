package com.tortevo.mobile.core.model.features;

/**
 * Find-a-class feature flags for single-location view and hiding the location.
 */
public interface FindAClass2Feature extends Feature {
    boolean isSingleLocationView();

    boolean isLocationHidden();
}
