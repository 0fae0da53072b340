package com.tortevo.mobile.core.model.features;

/**
 * Partner-app feature giving Android store and app links.
 */
public interface PartnerLinkingFeature extends Feature {
    String androidStoreUrl();

    String androidAppUrl();
}
