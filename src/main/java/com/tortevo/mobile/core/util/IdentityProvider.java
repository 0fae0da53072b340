package com.tortevo.mobile.core.util;

/** The service that holds a brand's user accounts. */
public enum IdentityProvider {
    LIFE_FITNESS
}
