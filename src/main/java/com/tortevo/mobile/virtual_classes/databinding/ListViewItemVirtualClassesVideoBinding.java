/*
 * Declares the binding for the video list item. It holds the listener and view model variables,
 * exposes four views, and offers static inflate and bind methods that all resolve to the
 * list_view_item_virtual_classes_video layout. The setters are abstract, so the concrete subclass
 * decides how a new value reaches the views, while the getters return the last stored value.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesVideoBriefViewModel;

public abstract class ListViewItemVirtualClassesVideoBinding extends ViewDataBinding {

    // fields
    @Bindable
    protected OnSelectedListener mListener;
    @Bindable
    protected VirtualClassesVideoBriefViewModel mViewModel;


    // methods
    public abstract void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener listener);
    /**
     * Returns whatever was last set, which may be null before any setListener call.
     */
    @Nullable
    public OnSelectedListener getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesVideoBriefViewModel viewModel);
    @Nullable
    public VirtualClassesVideoBriefViewModel getViewModel() {
        return mViewModel;
    }

    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView className;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView description;
    @NonNull
    public final android.widget.ImageView lock;
    @NonNull
    public final android.widget.FrameLayout previewContainer;
    /**
     * The views are final and set once here, so each field keeps referring to the same view for
     * the binding's lifetime.
     */
    protected ListViewItemVirtualClassesVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textview.MaterialTextView className, com.google.android.material.textview.MaterialTextView description, android.widget.ImageView lock, android.widget.FrameLayout previewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.className = className;
        this.description = description;
        this.lock = lock;
        this.previewContainer = previewContainer;
    }
    @NonNull
    public static com.tortevo.mobile.virtual_classes.databinding.ListViewItemVirtualClassesVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.tortevo.mobile.virtual_classes.databinding.ListViewItemVirtualClassesVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        return ((ListViewItemVirtualClassesVideoBinding)androidx.databinding.ViewDataBinding.<ListViewItemVirtualClassesVideoBinding>inflateInternal(inflater, com.tortevo.mobile.virtual_classes.R.layout.list_view_item_virtual_classes_video, root, attachToRoot, dataBindingComponent));
    }
    @NonNull
    public static com.tortevo.mobile.virtual_classes.databinding.ListViewItemVirtualClassesVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.tortevo.mobile.virtual_classes.databinding.ListViewItemVirtualClassesVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // A null parent means the root element's layout params from the XML are not applied until
        // the view is added somewhere.
        return ((ListViewItemVirtualClassesVideoBinding)androidx.databinding.ViewDataBinding.<ListViewItemVirtualClassesVideoBinding>inflateInternal(inflater, com.tortevo.mobile.virtual_classes.R.layout.list_view_item_virtual_classes_video, null, false, dataBindingComponent));
    }
    @NonNull
    public static com.tortevo.mobile.virtual_classes.databinding.ListViewItemVirtualClassesVideoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.tortevo.mobile.virtual_classes.databinding.ListViewItemVirtualClassesVideoBinding bind(@NonNull android.view.View view, @Nullable Object dataBindingComponent) {
        return (ListViewItemVirtualClassesVideoBinding)bind(dataBindingComponent, view, com.tortevo.mobile.virtual_classes.R.layout.list_view_item_virtual_classes_video);
    }
}
