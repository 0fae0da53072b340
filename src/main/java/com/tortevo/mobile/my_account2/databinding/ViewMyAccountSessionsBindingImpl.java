/*
 * Connects the sessions list layout to its listener. The one bound behaviour is the refresh
 * button's click, which calls onRefreshClicked on the listener that was current at the last bind.
 * setListener and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * reads and clears those bits under the lock before replacing the click handler.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds view_my_account_sessions: the sessions list with its empty, progress and error views; the error view's button refreshes. */
public class ViewMyAccountSessionsBindingImpl extends ViewMyAccountSessionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views the code reads but does not bind. The refresh button at slot 1 has no
        // entry here, so it is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.recycler_view, 2);
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.empty_view, 3);
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.progress, 4);
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.error_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * 0x1 marks the listener and 0x4 a full refresh. The starting value of -1 keeps a rebind
     * pending until the constructor sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewMyAccountSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMyAccountSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing here is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setListener((com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.ISessionsActionsListener) variable);
        }
        else if (false) {
            
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.ISessionsActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        final com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.ISessionsActionsListener listener = mListener;
        // The mask 0x5 covers both a new listener (0x1) and a full refresh (0x4). Example:
        // setListener(null) gives 0x1, so the handler is replaced with null and the button stops
        // reacting to clicks.
        if ((dirtyFlags & 0x5L) != 0) {
            // The lambda captures the listener read at bind time, so a later setListener takes
            // effect only after the next executeBindings.
            this.refresh.setOnClickListener(listener == null ? null : v -> listener.onRefreshClicked());
        }
    }
}
