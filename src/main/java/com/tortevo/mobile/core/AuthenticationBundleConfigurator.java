/*
 * Collects the sign-in and sign-up extras into one Bundle through chained setters, each of which
 * returns this. getBundle hands that Bundle out.
 */
package com.tortevo.mobile.core;

import android.os.Bundle;

/** Builds the extras the sign-in and sign-up screens read: the scenario they were opened in and prefilled fields. */
public class AuthenticationBundleConfigurator {
    /**
     * These keys are public so that the screens reading the extras use the same names.
     */
    public static final String EXTRA_NAVIGATION_SCENARIO = "navigation_scenario";
    public static final String EXTRA_PREFILLED_LOGIN = "prefilled_login";
    public static final String EXTRA_HEADER_TEXT = "header_text";
    public static final String EXTRA_FIRST_NAME = "first_name";
    public static final String EXTRA_LAST_NAME = "last_name";

    /**
     * Each builder has one Bundle. getBundle returns this same object, so setters called
     * afterwards still change what the caller holds.
     */
    private final Bundle bundle = new Bundle();

    public static AuthenticationBundleConfigurator newIntance() {
        return new AuthenticationBundleConfigurator();
    }

    /**
     * Calling a setter again overwrites the earlier value under the same key. Passing null stores
     * a null under that key.
     */
    public AuthenticationBundleConfigurator setNavigationScenario(String scenario) {
        bundle.putString(EXTRA_NAVIGATION_SCENARIO, scenario);
        return this;
    }

    public AuthenticationBundleConfigurator setPrefilledLogin(String login) {
        bundle.putString(EXTRA_PREFILLED_LOGIN, login);
        return this;
    }

    public AuthenticationBundleConfigurator setHeaderText(String headerText) {
        bundle.putString(EXTRA_HEADER_TEXT, headerText);
        return this;
    }

    public AuthenticationBundleConfigurator setFirstName(String firstName) {
        bundle.putString(EXTRA_FIRST_NAME, firstName);
        return this;
    }

    public AuthenticationBundleConfigurator setLastName(String lastName) {
        bundle.putString(EXTRA_LAST_NAME, lastName);
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
