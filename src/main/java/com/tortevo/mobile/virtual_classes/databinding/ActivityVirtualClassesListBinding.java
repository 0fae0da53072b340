/*
 * Holds the list layout's error text, progress bar and list as final views set once by the
 * constructor. A subclass passes them in already cast, and the component, root and observed field
 * count go to ViewDataBinding.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base type for activity_virtual_classes_list: the list, its progress and its error text. */
public abstract class ActivityVirtualClassesListBinding extends ViewDataBinding {
    /**
     * A plain TextView, so any error message is text set on it.
     */
    @NonNull
    public final android.widget.TextView errorView;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ActivityVirtualClassesListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView errorView,
            android.widget.ProgressBar progress, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }
}
