/*
 * Declares the typed handle for the program details description row. It exposes two public views,
 * protected bindable listener and view model fields, and static factories that inflate or bind the
 * list_view_item_program_details_description layout. Each shorter factory fills in the default
 * DataBindingComponent and delegates to a fuller overload, which hands the layout id to the data
 * binding runtime and casts the binding it returns. Subclasses implement the abstract setters to
 * store the values and schedule a rebind, and the getters return whatever was last stored.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.virtual_classes.R;
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsActionListener;
import com.tortevo.mobile.virtual_classes.program_details.viewmodel.VirtualClassesProgramDetailsViewModel;

public abstract class ListViewItemProgramDetailsDescriptionBinding extends ViewDataBinding {

    /**
     * Set once from the constructor arguments and final afterwards, so callers can read both views
     * directly after inflation.
     */
    @NonNull
    public final com.tortevo.mobile.core.ui.widget.ReadMoreTextView description;
    @NonNull
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton readMoreButton;

    /**
     * Subclasses read these fields during binding. Assign them through setListener and
     * setViewModel so that a rebind is scheduled.
     */
    @Bindable
    protected IVirtualClassesProgramDetailsActionListener mListener;
    @Bindable
    protected VirtualClassesProgramDetailsViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields, and the two views must
     * arrive in the order description, then readMoreButton.
     */
    protected ListViewItemProgramDetailsDescriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.tortevo.mobile.core.ui.widget.ReadMoreTextView description,
            com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton readMoreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.readMoreButton = readMoreButton;
    }

    public abstract void setListener(@Nullable IVirtualClassesProgramDetailsActionListener listener);

    @Nullable
    public IVirtualClassesProgramDetailsActionListener getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable VirtualClassesProgramDetailsViewModel viewModel);

    @Nullable
    public VirtualClassesProgramDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListViewItemProgramDetailsDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one has been set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ListViewItemProgramDetailsDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root. The cast holds only because
        // this layout id maps to this binding type.
        return (ListViewItemProgramDetailsDescriptionBinding) ViewDataBinding.<ListViewItemProgramDetailsDescriptionBinding>inflateInternal(
                inflater,
                R.layout.list_view_item_program_details_description, root, attachToRoot,
                component);
    }

    @NonNull
    public static ListViewItemProgramDetailsDescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToRoot false, so the row gets no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ListViewItemProgramDetailsDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListViewItemProgramDetailsDescriptionBinding) ViewDataBinding.<ListViewItemProgramDetailsDescriptionBinding>inflateInternal(
                inflater,
                R.layout.list_view_item_program_details_description, null, false, component);
    }

    @NonNull
    public static ListViewItemProgramDetailsDescriptionBinding bind(@NonNull View view) {
        // Binds with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ListViewItemProgramDetailsDescriptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of views inflated from list_view_item_program_details_description,
        // because the runtime chooses the binding class by this layout id.
        return (ListViewItemProgramDetailsDescriptionBinding) bind(component, view, R.layout.list_view_item_program_details_description);
    }
}
