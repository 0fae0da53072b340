package com.tortevo.mobile.core.model.features;

import androidx.annotation.Nullable;

/** Reads a feature's server preferences from outside the feature classes. */
public final class FeaturePreferences {

    private FeaturePreferences() {
    }

    /** The preference's raw value, or null when absent or the feature keeps no preferences. */
    @Nullable
    public static Object get(Feature feature, String key) {
        return feature instanceof FeatureFactory.DefaultFeature ? ((FeatureFactory.DefaultFeature) feature).values().get(key) : null;
    }
}
