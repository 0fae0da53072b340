package com.tortevo.mobile.connected_apps.model;

/** The header row on top of the connected apps list. */
public final class Header {
    public static Header create() {
        return new Header();
    }
}
