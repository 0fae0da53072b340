/*
 * Holds factories for FieldValidator; each createNonEmpty call returns a new validator that uses
 * NoEmptyConstaint.
 */
package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.util.constraint.NoEmptyConstaint;

/** Ready-made field validators. */
public final class Validators {
    private Validators() {
    }

    public static FieldValidator createNonEmpty() {
        return new FieldValidator(new NoEmptyConstaint());
    }
}
