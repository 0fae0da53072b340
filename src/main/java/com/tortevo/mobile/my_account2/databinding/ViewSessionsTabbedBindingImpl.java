/*
 * Concrete binding for the tabbed sessions screen: its only binding work is to show or hide the
 * tab strip from SessionsTabbedViewModel.getAreTabsVisible. The setters and invalidateAll raise
 * dirty bits under a lock on this object, and executeBindings consumes them. Nothing inside the
 * view model is observed, so a change there shows only after setViewModel or invalidateAll.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds view_sessions_tabbed: the tab strip and the pager of the two sessions tabs. */
public class ViewSessionsTabbedBindingImpl extends ViewSessionsTabbedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager is found by its id in slot 2; slot 1 holds the tab strip and slot 0 the root,
        // for three slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.pager, 2);
    }
    // views
    private long mDirtyFlags = -1L;

    public ViewSessionsTabbedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSessionsTabbedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is kept in no field, since no binding step targets it.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.my_account2.sessions_tabbed.listeners.SessionsTabbedActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.SessionsTabbedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.my_account2.sessions_tabbed.listeners.SessionsTabbedActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 lies outside the 0x6 mask, so a new listener alone leaves the tab strip
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.SessionsTabbedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.SessionsTabbedViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags hold 0x2, 0x2 & 0x6 is nonzero and the strip
        // follows getAreTabsVisible; with a null view model the strip keeps its last visibility
        // rather than being hidden.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            this.viewTabsStripSessions.setVisibility(viewModel.getAreTabsVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
