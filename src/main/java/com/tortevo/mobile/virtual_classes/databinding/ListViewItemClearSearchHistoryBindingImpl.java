/*
 * Keeps the clear-search-history button wired to a click callback and colored from the branding
 * palette. The constructor maps the two views, builds one click callback with source id 1 and
 * calls invalidateAll, which sets the 0x2 flag and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and, when 0x2 is set, attaches the callback and applies the
 * text color. setListener only stores the listener and sets 0x1, a bit executeBindings never
 * tests, so the listener is looked up when a click arrives and is never pushed into the view.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.virtual_classes.BR;

/**
 * Binds the clear-search-history row: a root LinearLayout holding one TortevoTextButton. A click
 * on the button goes to the OnSelectedListener, and the button text takes the main dynamic
 * branding color.
 */
@SuppressWarnings("unchecked")
public class ListViewItemClearSearchHistoryBindingImpl extends ListViewItemClearSearchHistoryBinding implements com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no views mapped only by
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ListViewItemClearSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the count of bound views: bindings[0] is the root LinearLayout and bindings[1] is
        // the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListViewItemClearSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view carried for mapping, once the view has been stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 1);
        // Comes after the callback is built, so the first bind can attach a non-null mCallback15.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops a pending 0x1; that costs nothing
                // because 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setListener that changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.listener return false and change nothing, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a bit set during a bind lands in the
            // freshly zeroed flags and causes another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Snapshot and reset happen together inside the lock, so a setter running after this
            // point marks the next bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
                // api target 1

            this.mboundView1.setOnClickListener(mCallback15);
            // The color is read from the root's context only on a 0x2 pass, so a later palette
            // change appears only after invalidateAll.
            this.mboundView1.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext()));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener - ListenerSet this;setListener(Object)
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;
        // Listener - null != ListenerSet this;setListener(Object)
        if ((listener) != (null)) {
            // Reads mListener at click time, so a listener set after the first bind still gets the
            // click, and with a null listener the click does nothing.
            listener.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
