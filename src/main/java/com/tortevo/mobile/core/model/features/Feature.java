package com.tortevo.mobile.core.model.features;

import androidx.annotation.Nullable;

/** A feature of the user's club as the server configures it: its place on the dashboard, state and preferences. */
public interface Feature {
    String id();

    String type();

    @Nullable
    @FeatureGroup
    String group();

    State state();

    /** The feature's order among its group; null counts as 0. */
    @Nullable
    Integer position();

    int span();

    String icon();

    String title();

    String iconColor();

    boolean shouldRepaint();

    @Nullable
    WidgetConfig widgetConfig();
}
