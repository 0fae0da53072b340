package com.tortevo.mobile.connected_apps.model;

/** A section title row of the connected apps list. */
public final class Divider {
    private final DividerType type;

    private Divider(DividerType type) {
        this.type = type;
    }

    public static Divider create(DividerType type) {
        return new Divider(type);
    }

    public DividerType type() {
        return type;
    }
}
