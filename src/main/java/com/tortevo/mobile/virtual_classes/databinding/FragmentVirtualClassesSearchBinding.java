/*
 * Declares the search fragment's views as final fields and the actions listener as a @Bindable
 * field, with an abstract setter and a concrete getter. No view model field is declared here, so
 * the listener is this base type's only variable.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.virtual_classes.search.listeners.IVirtualClassesSearchActionsListener;

/** Base type for fragment_virtual_classes_search: results, search history, filter chips, error, empty and progress views. */
public abstract class FragmentVirtualClassesSearchBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView emptyMessage;
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final android.widget.LinearLayout errorView;
    @NonNull
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 filterBtn;
    @NonNull
    public final android.widget.LinearLayout filters;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filtersContainer;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchHistoryList;
    /**
     * Protected so a subclass setter can write it directly. Java starts it as null, so getListener
     * can return null.
     */
    @Bindable
    protected IVirtualClassesSearchActionsListener mListener;

    /**
     * The subclass must keep this argument order, because several arguments share a type and a
     * swap would pass every type check. There are three RecyclerViews (filtersContainer,
     * recyclerView, searchHistoryList) and three LinearLayouts (emptyView, errorView, filters).
     */
    protected FragmentVirtualClassesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textview.MaterialTextView emptyMessage, android.widget.LinearLayout emptyView,
            android.widget.LinearLayout errorView, com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 filterBtn,
            android.widget.LinearLayout filters, androidx.recyclerview.widget.RecyclerView filtersContainer, android.widget.ProgressBar progress,
            androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView searchHistoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMessage = emptyMessage;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.filterBtn = filterBtn;
        this.filters = filters;
        this.filtersContainer = filtersContainer;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.searchHistoryList = searchHistoryList;
    }

    /**
     * The annotation allows null.
     */
    public abstract void setListener(@Nullable IVirtualClassesSearchActionsListener listener);

    @Nullable
    public IVirtualClassesSearchActionsListener getListener() {
        // Returns the stored field as it is, which is null while no listener is stored.
        return mListener;
    }
}
