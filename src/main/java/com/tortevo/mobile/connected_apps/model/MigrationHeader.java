package com.tortevo.mobile.connected_apps.model;

/** The header row shown over the apps that must be linked again. */
public final class MigrationHeader {
    public static MigrationHeader create() {
        return new MigrationHeader();
    }
}
