package com.tortevo.mobile.core.model.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a feature group id: the id of the feature (e.g. a dashboard tab) that holds the feature. */
@Retention(RetentionPolicy.SOURCE)
public @interface FeatureGroup {
}
