/*
 * Connects the privacy-lock layout's three text views and its accept button to a view model and an
 * action listener. The constructor maps five view slots, builds a single click callback and calls
 * invalidateAll, which queues the first full bind. Each setter ORs its own bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the flags under a lock and updates
 * only the parts those bits cover. A click goes through _internalCallbackOnClick, which reads the
 * current listener when the click happens.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the consent texts and their visibility from the view model; accept goes to the listener. */
public class ViewPrivacyLockedBindingImpl extends ViewPrivacyLockedBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Bit 0x1 means the listener changed, 0x2 the view model changed and 0x4 a full rebind. The
     * start value of -1 sets every bit, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewPrivacyLockedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root at index 0, the three text views at 1 to 3 and the button at
        // 4. The private constructor casts by exactly these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ViewPrivacyLockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mAcceptCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own is enough for both blocks of executeBindings, because the text
                // block tests the mask 0x6, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM) variable);
        }
        else {
            // An unknown id returns false and changes nothing, which tells the caller this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1. The click handler reads mListener on each click, so
            // a new listener works without re-attaching anything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in the mask 0x6, so the next executeBindings refreshes all three texts and
            // their visibility.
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
        // Copying and clearing under the lock means bits set by a setter that runs afterwards
        // survive for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.privacy.locked.viewmodel.PrivacyLockedVM viewModel = mViewModel;
        // After only setViewModel, dirtyFlags is 0x2: 0x2 & 0x6 is non-zero, so the texts refresh,
        // and 0x2 & 0x4 is zero, so the button is left alone. With a null view model every text
        // becomes null and every view goes GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setText(viewModel != null ? viewModel.getGdprConsentText() : null);
            this.mboundView1.setVisibility(viewModel != null && viewModel.isGdprConsentVisible() ? View.VISIBLE : View.GONE);
            this.mboundView2.setText(viewModel != null ? viewModel.getMirrorConsentText() : null);
            this.mboundView2.setVisibility(viewModel != null && viewModel.isMirrorConsentVisible() ? View.VISIBLE : View.GONE);
            this.mboundView3.setText(viewModel != null ? viewModel.getRevokeText() : null);
            this.mboundView3.setVisibility(viewModel != null && viewModel.isRevokeVisible() ? View.VISIBLE : View.GONE);
        }
        // This is set only by invalidateAll. The callback stays attached across later partial
        // rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mAcceptCallback);
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mAcceptCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The listener is copied to a local so the null check and the call use the same reference.
        // With no listener a click does nothing.
        com.tortevo.mobile.privacy.locked.presenter.IPrivacyLockedActionListener listener = mListener;
        if (listener != null) {
            listener.onAcceptClicked();
        }
    }
}
