/*
 * Attaches a binding with no views, variables or observed fields to the root of the
 * schedule-detail layout, so every binding hook is a no-op.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_find_a_class2_schedule_detail: the content that holds the schedule fragment; it binds nothing. */
public class ViewFindAClass2ScheduleDetailBinding extends ViewDataBinding {

    public ViewFindAClass2ScheduleDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears any tag on the root before setRootTag stores this binding on it, so the binding
        // can be looked up again from the root view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
