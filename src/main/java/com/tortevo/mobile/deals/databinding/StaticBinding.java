/*
 * Registers itself as the root view's binding and then makes every binding hook a no-op: no
 * variable is accepted, nothing is ever pending, and no expression runs.
 */
package com.tortevo.mobile.deals.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding for the deals layouts that bind no expression (activity_deals_pager, view_deal_details); the others add their views. */
public class StaticBinding extends ViewDataBinding {

    public StaticBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared first, so setRootTag stores this binding in place of whatever
        // tag the layout set.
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
