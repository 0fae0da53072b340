/*
 * Declares the typed handle for the video details description row: twelve public views from the
 * list_view_item_video_details_description layout, protected bindable listener and view model
 * fields, and static inflate and bind factories. The view fields are final, annotated non-null and
 * assigned once in the constructor, so callers can read them directly after inflation. Shorter
 * factory overloads fill in the default DataBindingComponent and delegate to fuller ones, which
 * pass this layout id to the data binding runtime and cast the result. Subclasses implement
 * setListener and setViewModel to store the values and schedule a rebind, and the getters return
 * the stored values.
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
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener;
import com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel;

public abstract class ListViewItemVideoDetailsDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView className;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView description;
    /**
     * descriptionDivider and listDivider are plain Views and carry no text.
     */
    @NonNull
    public final android.view.View descriptionDivider;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView durationTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView durationValue;
    /**
     * endGuideline and startGuideline are ConstraintLayout guidelines, which position other views
     * and draw nothing themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView equipmentTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView equipmentValue;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView instructorTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView instructorValue;
    @NonNull
    public final android.view.View listDivider;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;

    /**
     * Subclasses read these fields during binding, so assign them through the setters and not
     * directly, or no rebind is scheduled.
     */
    @Bindable
    protected IVirtualClassVideoDetailsActionsListener mListener;
    @Bindable
    protected VirtualClassVideoDetailsViewModel mViewModel;

    /**
     * The views arrive in alphabetical order of their field names. Most share the MaterialTextView
     * type, so swapping two of them still compiles but binds the wrong views.
     */
    protected ListViewItemVideoDetailsDescriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, com.google.android.material.textview.MaterialTextView className,
            com.google.android.material.textview.MaterialTextView description,
            android.view.View descriptionDivider,
            com.google.android.material.textview.MaterialTextView durationTitle,
            com.google.android.material.textview.MaterialTextView durationValue,
            androidx.constraintlayout.widget.Guideline endGuideline,
            com.google.android.material.textview.MaterialTextView equipmentTitle,
            com.google.android.material.textview.MaterialTextView equipmentValue,
            com.google.android.material.textview.MaterialTextView instructorTitle,
            com.google.android.material.textview.MaterialTextView instructorValue,
            android.view.View listDivider,
            androidx.constraintlayout.widget.Guideline startGuideline) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.className = className;
        this.description = description;
        this.descriptionDivider = descriptionDivider;
        this.durationTitle = durationTitle;
        this.durationValue = durationValue;
        this.endGuideline = endGuideline;
        this.equipmentTitle = equipmentTitle;
        this.equipmentValue = equipmentValue;
        this.instructorTitle = instructorTitle;
        this.instructorValue = instructorValue;
        this.listDivider = listDivider;
        this.startGuideline = startGuideline;
    }

    /**
     * Implementations store the listener and request a rebind.
     */
    public abstract void setListener(@Nullable IVirtualClassVideoDetailsActionsListener listener);

    @Nullable
    public IVirtualClassVideoDetailsActionsListener getListener() {
        return mListener;
    }

    /**
     * Implementations store the view model and request a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable VirtualClassVideoDetailsViewModel viewModel);

    @Nullable
    public VirtualClassVideoDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListViewItemVideoDetailsDescriptionBinding inflate(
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
    public static ListViewItemVideoDetailsDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root, and the cast relies on this
        // layout id mapping to this binding type.
        return (ListViewItemVideoDetailsDescriptionBinding) ViewDataBinding.<ListViewItemVideoDetailsDescriptionBinding>inflateInternal(
                inflater,
                R.layout.list_view_item_video_details_description, root, attachToRoot,
                component);
    }

    @NonNull
    public static ListViewItemVideoDetailsDescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the row gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ListViewItemVideoDetailsDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false here match the parentless overload above.
        return (ListViewItemVideoDetailsDescriptionBinding) ViewDataBinding.<ListViewItemVideoDetailsDescriptionBinding>inflateInternal(
                inflater,
                R.layout.list_view_item_video_details_description, null, false, component);
    }

    @NonNull
    public static ListViewItemVideoDetailsDescriptionBinding bind(@NonNull View view) {
        // Binds with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ListViewItemVideoDetailsDescriptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of views inflated from list_view_item_video_details_description,
        // because the runtime chooses the binding class by this layout id.
        return (ListViewItemVideoDetailsDescriptionBinding) bind(component, view, R.layout.list_view_item_video_details_description);
    }
}
