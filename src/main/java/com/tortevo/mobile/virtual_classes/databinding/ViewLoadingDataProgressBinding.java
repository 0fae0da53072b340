package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base type for view_loading_data_progress, the loading row of a paged list; it has no variables. */
public abstract class ViewLoadingDataProgressBinding extends ViewDataBinding {
    protected ViewLoadingDataProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
