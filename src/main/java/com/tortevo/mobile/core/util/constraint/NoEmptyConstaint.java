/*
 * A form-field Constraint that rejects null and blank text.
 */
package com.tortevo.mobile.core.util.constraint;

import androidx.annotation.Nullable;

import com.tortevo.mobile.R;

/** The text must hold something other than blanks. */
public class NoEmptyConstaint implements Constraint {
    @Override
    public boolean isValid(@Nullable CharSequence value) {
        // trim() strips leading and trailing whitespace and control characters, so "  " fails
        // while " a " passes.
        return value != null && value.toString().trim().length() > 0;
    }

    @Override
    public int getDefaultErrorMessageRes() {
        return R.string.error_field_required;
    }
}
