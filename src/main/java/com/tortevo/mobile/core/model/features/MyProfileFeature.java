package com.tortevo.mobile.core.model.features;

import java.util.List;

/**
 * Profile feature listing static and hidden configuration names as strings.
 */
public interface MyProfileFeature extends Feature {
    List<String> staticConfigs();

    List<String> hiddenConfigs();
}
