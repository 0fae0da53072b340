/*
 * Applies a DefaultWidgetViewModel to the full-width image widget: the background image, the
 * overlay's visibility, both titles and the action title's visibility. Taps on the root frame are
 * sent to the listener's onWidgetSelected. The setters record 0x1 for the listener or 0x2 for the
 * view model, invalidateAll records 0x4, and each pass of executeBindings takes and clears those
 * bits before it acts on them.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the image default widget: the background image, its overlay, the titles and the tap. */
public class WidgetDefaultImageFullWidthViewBindingImpl extends WidgetDefaultImageFullWidthViewBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The lock is located by its id at index 5 and is never written during binding.
        sViewsWithIds.put(com.tortevo.mobile.R.id.lock, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WidgetDefaultImageFullWidthViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root frame, 1 the background image, 2 the overlay, 3 the title, 4
        // the action title and 5 the lock.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WidgetDefaultImageFullWidthViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionTitle.setTag(null);
        this.imageBackground.setTag(null);
        this.overlay.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is just 0x4, because that bit also passes the 0x6 test and so
                // refreshes every model-driven view as well as the click wiring.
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
        // Ids other than the listener and the view model return false, and a value of the wrong
        // type fails at its cast.
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Nothing in executeBindings depends on 0x1, because taps read mListener when they
            // happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags 0x2 skip the 0x4 branch, so the click listener is not attached
            // again, but they pass the 0x6 test, so the image, overlay and titles are refreshed.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a bit set by a setter during this pass
            // survives for the next one.
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // No text colour is set here, unlike the coloured widget; only the overlay's
            // visibility follows the model.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.imageBackground, viewModel.getImageBackgroundUrl(), viewModel.getImageBackgroundRes(), viewModel.getImageBackgroundRes(), false);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.overlay, viewModel.getImageOverlayVisible());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModel.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTitle, viewModel.getActionTitle());
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.actionTitle, viewModel.isActionTitleVisible());
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null listener means the click is ignored.
        com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetActionsListener listener = mListener;
        // The local copy keeps a concurrent setListener(null) from clearing the listener between
        // the check and the call.
        if (listener != null) {
            listener.onWidgetSelected();
        }
    }
}
