/*
 * Base of the generated binding for the clear-history row. It holds one @Bindable listener field,
 * mListener, and leaves setListener to a concrete subclass, so callers can set the listener
 * through this type without knowing the implementation.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.core.listeners.OnSelectedListener;

/** Base type for list_view_item_clear_search_history: the "clear history" row. */
public abstract class ListViewItemClearSearchHistoryBinding extends ViewDataBinding {
    @Bindable
    protected OnSelectedListener mListener;

    protected ListViewItemClearSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(@Nullable OnSelectedListener listener);
}
