package com.tortevo.mobile.core.util.constraint;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/** One rule a form field's text must meet, with the message shown when it does not. */
public interface Constraint {
    boolean isValid(@Nullable CharSequence value);

    @StringRes
    int getDefaultErrorMessageRes();
}
