package com.tortevo.mobile.core.util;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tortevo.mobile.core.util.constraint.Constraint;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Checks a field's text against its constraints in order; the first one broken gives the error. */
public class FieldValidator {
    private final List<Constraint> constraints;
    private final Map<Class<? extends Constraint>, String> customErrorMessages = new HashMap<>();

    public FieldValidator(Constraint... constraints) {
        this.constraints = Arrays.asList(constraints);
    }

    /** Shows message instead of the constraint's own when a constraint of that class is broken. */
    public FieldValidator addCustomErrorMessage(Class<? extends Constraint> constraintClass, String message) {
        customErrorMessages.put(constraintClass, message);
        return this;
    }

    /** The error message for value, or null when it meets every constraint. */
    @Nullable
    public String validate(Context context, @Nullable CharSequence value) {
        for (Constraint constraint : constraints) {
            if (!constraint.isValid(value)) {
                String custom = customErrorMessages.get(constraint.getClass());
                return custom != null ? custom : context.getString(constraint.getDefaultErrorMessageRes());
            }
        }
        return null;
    }
}
