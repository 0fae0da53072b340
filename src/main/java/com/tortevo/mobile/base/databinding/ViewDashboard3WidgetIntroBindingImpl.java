/*
 * Pushes a Dashboard3WidgetIntroViewModel onto the intro card and sends button clicks to the
 * listener. Each setter ORs a bit into mDirtyFlags (1 for the listener, 2 for the view model) and
 * requests a rebind. executeBindings takes and clears the flags under the lock and attaches the
 * click callback on the full pass (bit 4). When bit 2 or 4 is set and a view model exists, it also
 * sets the background, icon and texts. As a contained binding, its passes can also be run by the
 * binding that includes it.
 */
package com.tortevo.mobile.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds a widget's intro card; its button goes to the listener's onIntroCheckFeature. */
public class ViewDashboard3WidgetIntroBindingImpl extends ViewDashboard3WidgetIntroBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: every mapped view has a binding expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewDashboard3WidgetIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, icon 1, title 2, subtitle 3, button 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDashboard3WidgetIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.introButton.setTag(null);
        this.introIcon.setTag(null);
        this.introSubtitle.setTag(null);
        this.introTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate the views during mapBindings, so they are cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mIntroCheckFeatureCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, and the 0x6 check in executeBindings also matches it.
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
            setListener((com.tortevo.mobile.core.dashboard3.intro.listener.Dashboard3WidgetIntroActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.core.dashboard3.intro.listener.Dashboard3WidgetIntroActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 1 updates no view, because the click callback reads mListener when the button is
            // tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same lock as the copy keeps a racing setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            this.introButton.setOnClickListener(mIntroCheckFeatureCallback);
        }
        // With a null view model nothing is written. For example, after setViewModel(null) the
        // card keeps its previous background, icon and texts.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            this.mboundView0.setBackgroundResource(viewModel.getBackgroundResId());
            // getIconResId is passed for two of displayIcon's parameters, alongside the icon url
            // and false.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.introIcon, viewModel.getIconUrl(), viewModel.getIconResId(), viewModel.getIconResId(), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introTitle, viewModel.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introSubtitle, viewModel.getSubtitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introButton, viewModel.getButtonText());
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mIntroCheckFeatureCallback;
    /**
     * sourceId is not checked, because the button is the only callback source.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null listener means the click is ignored.
        com.tortevo.mobile.core.dashboard3.intro.listener.Dashboard3WidgetIntroActionsListener listener = mListener;
        if (listener != null) {
            listener.onIntroCheckFeature();
        }
    }
}
