/*
 * Immutable holder of the display text for one section divider row, created only through the
 * static factory.
 */
package com.tortevo.mobile.connected_apps.list.viewmodel;

public final class DividerViewModel {
    private final String text;

    private DividerViewModel(String text) {
        this.text = text;
    }

    public static DividerViewModel create(String text) {
        return new DividerViewModel(text);
    }

    public String text() {
        return text;
    }
}
