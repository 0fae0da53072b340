/*
 * Implements the classes tab binding with deferred updates. setListener and setViewModel store
 * their value, set a dirty bit and request a rebind; executeBindings later copies the bits, clears
 * them and applies only the work those bits call for. Bit 0x1 marks a listener change, 0x2 a
 * view-model change and 0x4 a full rebind. The retry button gets one shared click callback that
 * reads the current listener when clicked, so a new listener never needs a view update.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds a classes widget tab: one panel visible at a time; retry goes to the listener. */
public class ViewClassesTabWidgetBindingImpl extends ViewClassesTabWidgetBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are placed in the bindings array at these
        // indices; the tagged views take 1 to 5 and the root takes 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.empty_title, 6);
        sViewsWithIds.put(com.tortevo.mobile.R.id.empty_description, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ViewClassesTabWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five tagged views and the two id-only texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewClassesTabWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        // The views' layout tags were needed only by mapBindings and are cleared once the views
        // are mapped.
        this.emptyView.setTag(null);
        this.errorView.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.retry.setTag(null);
        setRootTag(root);
        // listeners
        mRetryCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, and 0x4 alone still triggers every step
                // executeBindings has.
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
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.findaclass2.widget.presenter.IClassesTabWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.findaclass2.widget.presenter.IClassesTabWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the bindable listener property learn of the change; the 0x1 bit itself
        // triggers no view work.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Copying and clearing the bits under the lock means a setter that runs during the
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelContentVisible = false;
        boolean viewModelProgressVisible = false;
        boolean viewModelEmptyVisible = false;
        boolean viewModelErrorVisible = false;
        com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetStateViewModel viewModel = mViewModel;

        // Mask 0x6 covers a view-model change (0x2) and a full rebind (0x4); for example, flags
        // 0x1 from a lone setListener skip both visibility blocks.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model, all four flags stay false and all four views are passed
                // false.
                if (viewModel != null) {
                    viewModelContentVisible = viewModel.isContentVisible();
                    viewModelProgressVisible = viewModel.isProgressVisible();
                    viewModelEmptyVisible = viewModel.isEmptyVisible();
                    viewModelErrorVisible = viewModel.isErrorVisible();
                }
        }
        // Only a full rebind attaches the callback, which then stays attached across later passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.retry.setOnClickListener(mRetryCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.list, viewModelContentVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progress, viewModelProgressVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.emptyView, viewModelEmptyVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.errorView, viewModelErrorVisible);
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mRetryCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null listener means the click is ignored.
        com.tortevo.mobile.findaclass2.widget.presenter.IClassesTabWidgetActionsListener listener = mListener;
        if (listener != null) {
            listener.onRetryClick();
        }
    }
}
