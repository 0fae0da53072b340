package com.tortevo.mobile.core.model.features;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Web-page account feature that adds an account type, marked with the nested Type annotation, and
 * a flag for hiding personal-training sessions.
 */
public interface MyAccountFeature extends BaseWebViewFeature {
    /** The account type, the "type" preference. */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }

    @Type
    String accountType();

    boolean hidePTSessions();
}
