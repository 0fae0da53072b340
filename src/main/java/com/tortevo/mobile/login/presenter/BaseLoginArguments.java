package com.tortevo.mobile.login.presenter;

import androidx.annotation.Nullable;

/** What the caller of a sign-in screen tells it: whether the user comes from a lookup, and a header. */
public class BaseLoginArguments {
    private final boolean fromLookup;
    @Nullable
    private final String headerText;

    public BaseLoginArguments(boolean fromLookup, @Nullable String headerText) {
        this.fromLookup = fromLookup;
        this.headerText = headerText;
    }

    public boolean isFromLookup() {
        return fromLookup;
    }

    @Nullable
    public String getHeaderText() {
        return headerText;
    }
}
