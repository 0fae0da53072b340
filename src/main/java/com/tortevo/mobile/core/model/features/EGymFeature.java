/*
 * Feature giving terms and privacy links, each with an optional per-locale form.
 */
package com.tortevo.mobile.core.model.features;

public interface EGymFeature extends Feature {
    BaseUrlConfig termsUrl();

    BaseUrlConfig privacyUrl();
}
