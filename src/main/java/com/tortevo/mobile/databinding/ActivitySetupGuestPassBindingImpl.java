/*
 * Finds the sign-up form's views and hands them to the base class; no view takes a value from a
 * variable. The dirty flag only records that a refresh was asked for: invalidateAll sets it, and
 * executeBindings clears it without writing any view.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The sign-up form's views; the form binds no expressions, its view reads and writes the fields. */
public class ActivitySetupGuestPassBindingImpl extends ActivitySetupGuestPassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All nine child views are found by id into slots 1 to 9, with the root at slot 0, which
        // is why mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.country_code, 1);
        sViewsWithIds.put(com.tortevo.mobile.R.id.email, 2);
        sViewsWithIds.put(com.tortevo.mobile.R.id.first_name, 3);
        sViewsWithIds.put(com.tortevo.mobile.R.id.last_name, 4);
        sViewsWithIds.put(com.tortevo.mobile.R.id.phone, 5);
        sViewsWithIds.put(com.tortevo.mobile.R.id.progress, 6);
        sViewsWithIds.put(com.tortevo.mobile.R.id.submit, 7);
        sViewsWithIds.put(com.tortevo.mobile.R.id.terms, 8);
        sViewsWithIds.put(com.tortevo.mobile.R.id.first_visit, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Begins with all bits set, then the constructor's invalidateAll makes it 1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetupGuestPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetupGuestPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag so it is free for other use; the child views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is one kind of refresh; hasPendingBindings
                // reports true from here until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, so setting any variable on this binding is reported as not
        // applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, as there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
