package com.tortevo.mobile.dashboard3;

import com.tortevo.mobile.core.model.features.Feature;

/** A dashboard tab ("dashboardTab"): the features whose group is its id are its widgets. */
public interface IDashboardTabFeature extends Feature {
    boolean isDefault();

    String customImageUrl();
}
