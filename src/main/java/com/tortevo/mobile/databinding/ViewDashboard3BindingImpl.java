/*
 * Implements the dashboard binding. The constructor creates three click callbacks tagged 1 to 3
 * and requests a full rebind, whose pass attaches them to the avatar, check-in and quick-actions
 * views. Each click comes back through _internalCallbackOnClick, which reads the current listener
 * and dispatches on the callback's id. setListener only stores the listener and sets bit 0x1, so
 * later listener changes reach clicks without touching any view.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the dashboard's three clicks (avatar, check-in, quick actions) to its listener. */
public class ViewDashboard3BindingImpl extends ViewDashboard3Binding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The badge, tabs and widgets container have ids but no expressions, so they are mapped by
        // id at 4 to 6; the clickable views are tagged 1 to 3.
        sViewsWithIds.put(com.tortevo.mobile.R.id.profile_badge, 4);
        sViewsWithIds.put(com.tortevo.mobile.R.id.tabs, 5);
        sViewsWithIds.put(com.tortevo.mobile.R.id.widgets_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The initial all-ones value is replaced by invalidateAll's 0x2 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewDashboard3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewDashboard3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags on the root and the three tagged views served only the mapping and are
        // cleared here.
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.checkIn.setTag(null);
        this.quickActions.setTag(null);
        setRootTag(root);
        // listeners
        mAvatarClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCheckInClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mQuickActionsClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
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
        // 4: listener
        if (4 == variableId) {
            setListener((com.tortevo.mobile.dashboard3.screen.listeners.IDashboard3ActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.dashboard3.screen.listeners.IDashboard3ActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener change; no pass work depends on it, because clicks read
            // mListener directly.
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
            // Copying and clearing under the lock lets a setter that runs mid-pass leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass triggered only by setListener (flags 0x1) leaves the click listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.avatar.setOnClickListener(mAvatarClickCallback);
            this.checkIn.setOnClickListener(mCheckInClickCallback);
            this.quickActions.setOnClickListener(mQuickActionsClickCallback);
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mAvatarClickCallback;
    private final com.tortevo.mobile.generated.callback.OnClickListener mCheckInClickCallback;
    private final com.tortevo.mobile.generated.callback.OnClickListener mQuickActionsClickCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null listener means the click is ignored.
        com.tortevo.mobile.dashboard3.screen.listeners.IDashboard3ActionsListener listener = mListener;
        if (listener == null) {
            return;
        }
        // Ids match the constructor: 1 is the avatar, 2 is check-in and 3 is quick actions; any
        // other id does nothing.
        switch (sourceId) {
            case 1:
                listener.onAvatarSelected();
                break;
            case 2:
                listener.onCheckInSelected();
                break;
            case 3:
                listener.onQuickActionsSelected();
                break;
        }
    }
}
