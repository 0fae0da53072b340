package com.tortevo.mobile.connected_apps.model;

/** An app's state in the list: linked, not linked, or linked the old way and waiting to be linked again. */
public enum ConnectedAppStatus {
    LINKED, UNLINKED, MIGRATION_NEEDED
}
