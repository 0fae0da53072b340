/*
 * Binds a video list item: it fills the name, description, duration text and thumbnail icon from
 * the brief view model, shows the lock image according to isLocked, and hides the duration when it
 * is empty. Taps on the root frame go to the listener. Setters OR dirty bits and request a rebind,
 * and executeBindings consumes the bits under the lock. Views are updated when the viewModel or
 * invalidate bit is set, while the click callback is attached only on the invalidate pass and
 * reads mListener when the tap happens.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.virtual_classes.BR;
import com.tortevo.mobile.virtual_classes.R;

public class ListViewItemVirtualClassesVideoBindingImpl extends ListViewItemVirtualClassesVideoBinding implements com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // previewContainer has no binding expression, so it is registered at slot 6 for
        // mapBindings to collect.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_container, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ListViewItemVirtualClassesVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListViewItemVirtualClassesVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: className 4, description 5, lock 2, previewContainer 6; the root frame, icon
        // and duration text are kept below as private fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.className.setTag(null);
        this.description.setTag(null);
        this.lock.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is needed both for the full view refresh and for attaching the click
                // callback.
                mDirtyFlags = 0x4L;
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
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesVideoBriefViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit is outside both masks in executeBindings, so no view changes; the
            // callback reads the new listener on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesVideoBriefViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelDuration = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelDurationEmpty = false;
        java.lang.String viewModelName = null;
        boolean viewModelLocked = false;
        com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesVideoBriefViewModel viewModel = mViewModel;

        // For example, flags 0x2 after setViewModel refresh the views, while flags 0x1 after
        // setListener skip this block.
        if ((dirtyFlags & 0x6L) != 0) {

        // With a null view model, the strings stay null and locked stays false, and
        // android.text.TextUtils.isEmpty(null) is true, so the duration and the lock get false.
        if (viewModel != null) {
            // read viewModel.getDescription()
            viewModelDescription = viewModel.getDescription();
            // read viewModel.getIcon()
            viewModelIcon = viewModel.getIcon();
            // read viewModel.getName()
            viewModelName = viewModel.getName();
            // read viewModel.isLocked()
            viewModelLocked = viewModel.isLocked();
            // read viewModel.getDuration()
            viewModelDuration = viewModel.getDuration();
        }


        // read TextUtils.isEmpty(viewModel.getDuration())
        viewModelDurationEmpty = android.text.TextUtils.isEmpty(viewModelDuration);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            // For example, a locked video passes true and the lock image is shown over the item;
            // an unlocked one passes false.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.lock, viewModelLocked);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.mboundView1, viewModelIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDuration);
            // A duration such as "20 min" is shown, while a null or empty duration passes false to
            // visible.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView3, !viewModelDurationEmpty);
        }
        // Only a full invalidate attaches the click callback to the root frame.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.ifInterpListenerNotNull()
        boolean listenerIfInterpListenerNotNull = false;
        // listener
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;



        // With no listener set, a tap on the item is ignored.
        listenerIfInterpListenerNotNull = (listener) != (null);
        if (listenerIfInterpListenerNotNull) {



            listener.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
