package com.tortevo.mobile.core.model.features;

/** A feature shown as a web page. */
public interface BaseWebViewFeature extends Feature, BaseUrlConfig {
    boolean isNavigationBarHidden();
}
