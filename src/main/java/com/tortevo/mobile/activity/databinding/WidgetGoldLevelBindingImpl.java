/*
 * Concrete binding for the gold-level widget. It tracks pending work in mDirtyFlags, and both
 * invalidateAll and setListener schedule a rebind. executeBindings attaches one click callback to
 * the root LinearLayout. A click passes through that callback, with id 1, into
 * _internalCallbackOnClick. That method reads mListener at click time, so a listener set after the
 * callback is attached still receives clicks.
 */
package com.tortevo.mobile.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds widget_gold_level: a click on the widget goes to the listener. */
public class WidgetGoldLevelBindingImpl extends WidgetGoldLevelBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a listener change and 0x2 a full rebind. The start value of -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public WidgetGoldLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three view slots: 0 is the root layout, 1 the WHO recommendation and 2 the
        // recommended level, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetGoldLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendedLevel.setTag(null);
        this.whoRecommendation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Called last so that the first rebind sees every field set, mCallback1 included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, the only bit that
                // executeBindings checks.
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
            setListener((com.tortevo.mobile.activity.widgets.gold_level.presenter.GoldLevelWidgetActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.activity.widgets.gold_level.presenter.GoldLevelWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets only 0x1, which does not reattach the click handler. The callback already reads
            // mListener whenever a click happens.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: construction leaves 0x2 and a later setListener ORs in 0x1, giving 0x3, so the
        // handler is attached. Flags of 0x1 alone skip this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The local copy keeps one listener for both the null check and the call. When no listener
        // is set, a click does nothing.
        com.tortevo.mobile.activity.widgets.gold_level.presenter.GoldLevelWidgetActionsListener listener = mListener;
        if (listener != null) {
            listener.onWidgetClick();
        }
    }
}
