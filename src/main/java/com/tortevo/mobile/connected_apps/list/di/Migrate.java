package com.tortevo.mobile.connected_apps.list.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the use case that gives the web page to link again an app linked the old way. */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Migrate {
}
