/*
 * Fills the list binding by id alone. sViewsWithIds gives each view id a slot, mapBindings fills a
 * four-slot array from the root, and the constructor casts slots 3, 2 and 1 into errorView,
 * progress and recyclerView.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortevo.mobile.virtual_classes.R;

/** No variables: the views are looked up by id. */
public class ActivityVirtualClassesListBindingImpl extends ActivityVirtualClassesListBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.error_view, 3);
    }

    public ActivityVirtualClassesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots so that indices 1 to 3 from the table fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityVirtualClassesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields and no variables, so executeBindings has nothing to apply and
        // hasPendingBindings always answers false.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.ProgressBar) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Answers false for every id, so setting BR.listener or BR.viewModel on this binding does
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
