/*
 * Keeps dirty bits for what changed: 0x1 the listener, 0x2 the view model and 0x4 everything. On
 * executeBindings it applies only the parts those bits touch. The setters store the value, set
 * their bit and ask for a rebind. The two buttons call back into this class with source ids 1 and
 * 2, which forward to whichever listener is set at click time.
 */
package com.tortevo.mobile.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the support widget: the title, the chat button's visibility and the two clicks. */
public class WidgetSupportBindingImpl extends WidgetSupportBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starting with all bits set marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public WidgetSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private WidgetSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views come from the mapped array by index: 0 the root layout, 1 the title, 2 request
        // support, 3 chat.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chat.setTag(null);
        this.requestSupport.setTag(null);
        this.supportTitle.setTag(null);
        setRootTag(root);
        // listeners
        mRequestSupportClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mChatClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass so the click listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the everything bit, but executeBindings tests 0x6 and 0x4, so both the
                // view model part and the click part run.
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
            setListener((com.tortevo.mobile.support.widget.presenter.SupportWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.support.widget.viewmodel.SupportWidgetViewModel) variable);
        }
        else {
            // Any other id is not handled here and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.support.widget.presenter.SupportWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.support.widget.viewmodel.SupportWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs after this point sets its bit again
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelIsChatVisible = false;
        com.tortevo.mobile.support.widget.viewmodel.SupportWidgetViewModel viewModel = mViewModel;

        // Example: after setViewModel alone the flags are 0x2, so 0x2 & 0x6 is nonzero and the
        // title and chat visibility refresh, while 0x2 & 0x4 is zero and the listeners are left as
        // they are. After setListener alone (0x1), neither block runs.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isChatVisible
                    viewModelIsChatVisible = viewModel.isChatVisible();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.requestSupport.setOnClickListener(mRequestSupportClickCallback);
            this.chat.setOnClickListener(mChatClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportTitle, viewModelTitle);
            // A null view model gives a null title and a hidden chat button.
            this.chat.setVisibility(viewModelIsChatVisible ? View.VISIBLE : View.GONE);
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mRequestSupportClickCallback;
    private final com.tortevo.mobile.generated.callback.OnClickListener mChatClickCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.tortevo.mobile.support.widget.presenter.SupportWidgetActionsListener listener = mListener;
        // Until a listener is set, clicks do nothing.
        if (listener == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                listener.onRequestSupportSelected();
                break;
            case 2:
                listener.onChatSelected();
                break;
        }
    }
}
