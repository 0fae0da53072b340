package com.tortevo.mobile.core.model.features;

/** A feature's state for the user: type() 0 available, 1 locked, 2 not enabled. */
public interface State {
    int type();

    String lockReason();

    String privacyConsentStatus();
}
