package com.tortevo.mobile.login_failures;

/** An email to the brand's support about a failure. */
public class SupportEmail {
    /** The sign-in flow the user failed in. */
    public enum FlowType {
        CLASSIC,
        STANDARDIZED
    }
}
