package com.tortevo.mobile.connected_apps.list.interactor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the flag telling that no service linked the old way is left to migrate. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ConnectedAppsMigrationComplete {
}
