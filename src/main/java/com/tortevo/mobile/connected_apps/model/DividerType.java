package com.tortevo.mobile.connected_apps.model;

/** The list's section titles. */
public enum DividerType {
    ALLOWED_FOR_CHALLENGE, LINKED, UNLINKED
}
