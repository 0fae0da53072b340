/*
 * Connects the welcome screen's email-notification switch and check button to a listener. The
 * constructor finds eleven views by slot and builds one checked-change callback (id 1) and one
 * click callback (id 2). It then sets the full-rebind bit, so the first executeBindings pass
 * attaches both callbacks. Later listener changes only set a bit, because each callback reads
 * mListener when the event fires. Toggles pass the new checked state to the listener, and
 * check-button clicks call it with no arguments. With no listener set, neither event has any
 * effect.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.virtual_classes.BR;
import com.tortevo.mobile.virtual_classes.R;
import com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener;

public class ActivityVirtualClassesWelcomeBindingImpl extends ActivityVirtualClassesWelcomeBinding implements com.tortevo.mobile.virtual_classes.generated.callback.OnCheckedChangeListener.Listener, com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener.Listener {

    // views with ids, which are included into binding
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 10 hold views with ids but no bindings. Slot 0 is the root FrameLayout, slot 1
     * the switch and slot 2 the check button.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_layout, 3);
        sViewsWithIds.put(R.id.header_img, 4);
        sViewsWithIds.put(R.id.materialTextView, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.receive_email_notifications_text, 7);
        sViewsWithIds.put(R.id.button_holder, 8);
        sViewsWithIds.put(R.id.agree_with_terms_text, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;

    /**
     * Bit 0x1 marks a listener change and 0x2 a full rebind. The value stays -1 until
     * invalidateAll in the constructor narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityVirtualClassesWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 11 covers indices 0 to 10. progress sits at 10 and would be dropped by
        // a smaller count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVirtualClassesWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so slot 9
        // (agreeWithTermsText) comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoSwitch) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.checkButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiveEmailNotificationsCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.tortevo.mobile.virtual_classes.generated.callback.OnCheckedChangeListener(this, 1);
        // The ids 1 and 2 let each callback's _internalCallback method know which source fired.
        // Each kind has only one source here.
        mCallback17 = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits. That is enough here, since executeBindings
                // tests only 0x2.
                mDirtyFlags = 0x2L;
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
            setListener((com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener) variable);
        }
        else {
            // An id this layout does not declare makes the method return false, and nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable IVirtualClassesActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind this triggers changes no
            // view. The callbacks read the new listener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock makes a setter that runs during binding
            // queue a new pass rather than lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll leaves 0x2, so both callbacks are attached. A later setListener
        // leaves 0x1, and 0x1 & 0x2 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.checkButton.setOnClickListener(mCallback17);
            // Passing a null InverseBindingListener attaches only the checked-change callback,
            // with no two-way binding of the checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.receiveEmailNotificationsCheckbox, mCallback16, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not checked, since only mCallback16 routes here. callbackArg_1 is the
        // switch's new checked state.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onReceiveEmailNotificationsChecked(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.virtual_classes.welcome.listeners.IVirtualClassesActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not checked, since only mCallback17, on checkButton, routes here.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onCheckButtonClicked();
        }
    }
}
