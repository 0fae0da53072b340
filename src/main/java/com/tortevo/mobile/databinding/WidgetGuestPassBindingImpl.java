/*
 * Fills the guest pass card from a GuestPassWidgetViewModel and sends taps on the root frame to
 * the listener's onWidgetClick. Setters mark 0x1 for the listener or 0x2 for the view model in
 * mDirtyFlags and request a rebind, and invalidateAll marks 0x4. executeBindings first reads the
 * model into locals and then writes the views. Because of that order, a null model still leads to
 * the labels being written, with their default values.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the guest pass widget: its title, action text, the referrer avatar's visibility and the card's click. */
public class WidgetGuestPassBindingImpl extends WidgetGuestPassBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress bar, content layout and brand icon are located by id at indexes 4 to 6, and
        // binding never writes to them.
        sViewsWithIds.put(com.tortevo.mobile.R.id.progress, 4);
        sViewsWithIds.put(com.tortevo.mobile.R.id.content, 5);
        sViewsWithIds.put(com.tortevo.mobile.R.id.brand_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WidgetGuestPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root frame, 1 the referrer icon, 2 the title, 3 the action text,
        // and 4 to 6 are the views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetGuestPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.guestPassAction.setTag(null);
        this.guestPassTitle.setTag(null);
        this.referrerIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full rebind, because it also passes both 0x6 tests in
                // executeBindings.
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
            setListener((com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.guest_pass.widget.viewmodel.GuestPassWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, because the click handler reads mListener at tap
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.guest_pass.widget.viewmodel.GuestPassWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags 0x2 pass both 0x6 tests, so the title, action text and avatar
            // visibility are re-read and re-applied, but they skip the 0x4 branch, so the click
            // listener is not attached again.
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
            // Taking and clearing the bits under the lock keeps any bit a setter sets during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        // With a null view model these stay null, so both labels are cleared.
        java.lang.CharSequence viewModelTitle = null;
        java.lang.String viewModelActionText = null;
        int viewModelIsReferrerImageVisibleViewVISIBLEViewGONE = 0;
        com.tortevo.mobile.guest_pass.widget.viewmodel.GuestPassWidgetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.actionText
                    viewModelActionText = viewModel.getActionText();
                    // read viewModel.isReferrerImageVisible ? View.VISIBLE : View.GONE
                    viewModelIsReferrerImageVisibleViewVISIBLEViewGONE = viewModel.isReferrerImageVisible() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // This uses the same 0x6 test as the read above, so views are only written in a pass that
        // has just read their values.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestPassTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestPassAction, viewModelActionText);
            this.referrerIcon.setVisibility(viewModelIsReferrerImageVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null listener means the click is ignored.
        com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetActionsListener listener = mListener;
        // The local copy keeps a concurrent setListener(null) from clearing the listener between
        // the check and the call.
        if (listener != null) {
            listener.onWidgetClick();
        }
    }
}
