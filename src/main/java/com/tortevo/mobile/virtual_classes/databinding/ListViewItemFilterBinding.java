/*
 * Base of the generated binding for a filter row, holding two @Bindable fields: the row's listener
 * and its VirtualClassesFilterItemViewModel. Both setters are abstract, so a concrete subclass
 * decides how a new value reaches the views, while callers work only with this type.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.virtual_classes.search.viewmodel.VirtualClassesFilterItemViewModel;

/** Base type for list_view_item_filter: one filter chip. */
public abstract class ListViewItemFilterBinding extends ViewDataBinding {
    @Bindable
    protected OnSelectedListener mListener;
    @Bindable
    protected VirtualClassesFilterItemViewModel mViewModel;

    protected ListViewItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(@Nullable OnSelectedListener listener);

    public abstract void setViewModel(@Nullable VirtualClassesFilterItemViewModel viewModel);
}
