package com.tortevo.mobile.core.model;

import androidx.annotation.StringRes;

import com.tortevo.mobile.R;

/** What users sign in with; each kind has the hint of its sign-in field. */
public enum UserNameType {
    EMAIL(R.string.text_field_hint_email);

    @StringRes
    private final int hintResId;

    UserNameType(@StringRes int hintResId) {
        this.hintResId = hintResId;
    }

    @StringRes
    public int getHintResId() {
        return hintResId;
    }
}
