package com.tortevo.mobile.login.di;

/** The standardized email sign-in screen's component, added on top of the argument bindings. */
public interface StandardizedLoginComponent {

    /** The standardized sign-in screen's own bindings. */
    class StandardizedLoginModule {
    }
}
