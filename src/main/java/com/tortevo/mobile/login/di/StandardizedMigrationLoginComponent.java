package com.tortevo.mobile.login.di;

/** The component of the sign-in that moves a classic account to the standardized flow. */
public interface StandardizedMigrationLoginComponent {

    /** The migration sign-in screen's own bindings. */
    class StandardizedMigrationLoginModule {
    }
}
