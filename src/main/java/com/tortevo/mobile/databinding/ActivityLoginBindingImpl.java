/*
 * Keeps the sign-in form's views in step with a LoginViewModel and routes its clicks to an
 * ILoginActionsListener. Each setter stores a variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and pushes hints, button
 * texts and visibility from the view model. Both clicks go through numbered callbacks into
 * _internalCallbackOnClick, which reads the listener at click time, so the listener can change
 * without a rebind; invalidateAll must run once, as the constructor does, for the click handlers
 * to be installed.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.login.listeners.ILoginActionsListener;
import com.tortevo.mobile.login.view.LoginViewModel;

/**
 * Binds the sign-in form: the view model gives the field titles and the link and button texts and
 * visibility; sign-in hands both fields' current text to the listener.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id into slots 6 to 9, after slot 0 for the root and 1 to 5 for
        // the views the bindings write to, for the 10 slots asked of mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login, 6);
        sViewsWithIds.put(R.id.pass, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.header_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for other use.
        this.mboundView0.setTag(null);
        this.forgotPassButton.setTag(null);
        this.loginInputLayout.setTag(null);
        this.passInputLayout.setTag(null);
        this.signInButton.setTag(null);
        this.signUpButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings writes every view and installs
        // the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; it falls inside both the view-model mask 0x6
                // and the click mask 0x4, so one pass redoes everything.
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
        // Unknown ids return false so the caller learns this layout has no such variable; a value
        // of the wrong type fails the cast.
        if (4 == variableId) {
            setListener((ILoginActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks only the listener; executeBindings has no block for it, since clicks read
     * mListener when they happen.
     */
    public void setListener(@Nullable ILoginActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in the 0x6 mask, so a new view model, or null, rewrites hints, texts and
     * visibility on the next pass.
     */
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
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
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets bits that trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelXidOrEmailTitle = null;
        java.lang.String viewModelPassTitle = null;
        java.lang.String viewModelForgotPassButtonText = null;
        java.lang.String viewModelSignUpButtonText = null;
        int viewModelHideForgotPasswordLinkViewGONEViewVISIBLE = 0;
        int viewModelHideSignUpButtonViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the locals stay null and 0, so hints and texts are
                // cleared and, as View.VISIBLE is 0, both buttons show. Example:
                // setViewModel(null) sets 0x2, 0x2 & 0x6 is non-zero, and null hints are written.
                if (viewModel != null) {
                    viewModelXidOrEmailTitle = viewModel.getXidOrEmailTitle();
                    viewModelPassTitle = viewModel.getPassTitle();
                    viewModelForgotPassButtonText = viewModel.getForgotPassButtonText();
                    viewModelSignUpButtonText = viewModel.getSignUpButtonText();
                    viewModelHideForgotPasswordLinkViewGONEViewVISIBLE = viewModel.isHideForgotPasswordLink() ? android.view.View.GONE : android.view.View.VISIBLE;
                    viewModelHideSignUpButtonViewGONEViewVISIBLE = viewModel.isHideSignUpButton() ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.loginInputLayout.setHint(viewModelXidOrEmailTitle);
            this.passInputLayout.setHint(viewModelPassTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPassButton, viewModelForgotPassButtonText);
            this.forgotPassButton.setVisibility(viewModelHideForgotPasswordLinkViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signUpButton, viewModelSignUpButtonText);
            this.signUpButton.setVisibility(viewModelHideSignUpButtonViewGONEViewVISIBLE);
        }
        // The handlers point back into this binding rather than at the listener, so they are set
        // only on a full refresh and a new listener needs no rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.signInButton.setOnClickListener(mCallback1);
            this.forgotPassButton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field once keeps one value for the whole call; with no listener the click is
        // ignored.
        ILoginActionsListener listener = mListener;
        if (listener == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // Reads both fields when the button is pressed, so the listener gets what was
                // typed at that moment rather than any value held in the view model.
                listener.onSignInClicked(String.valueOf(login.getText()), String.valueOf(pass.getText()));
                break;
            }
            case 2: {
                listener.onForgotPasswordClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
