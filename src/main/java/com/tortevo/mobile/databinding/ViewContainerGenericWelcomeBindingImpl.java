/*
 * Maps the welcome layout's five id-bearing views into the base class and keeps a single dirty
 * bit, which the constructor sets and the first executeBindings clears. Because setVariable
 * refuses every id, that first pass is the only one with pending state unless invalidateAll runs
 * again.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The welcome layout binds no variable; the view sets its texts and wires the field and button. */
public class ViewContainerGenericWelcomeBindingImpl extends ViewContainerGenericWelcomeBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // None of these views carry binding tags; they reach the bindings array only through their
        // ids, at indices 1 to 5, with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.title, 1);
        sViewsWithIds.put(com.tortevo.mobile.R.id.description, 2);
        sViewsWithIds.put(com.tortevo.mobile.R.id.name_or_code, 3);
        sViewsWithIds.put(com.tortevo.mobile.R.id.find_club, 4);
        sViewsWithIds.put(com.tortevo.mobile.R.id.progress, 5);
    }
    private long mDirtyFlags = -1L;

    public ViewContainerGenericWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewContainerGenericWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so it sees a consistent flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view work, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
