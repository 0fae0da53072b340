/*
 * Connects the membership summary layout to its listener and view model. Six buttons get click
 * handlers that call the matching listener method. The view model supplies the texts, the sessions
 * block's visibility, the enabled state of two buttons and the pay dues button's visibility.
 * setListener, setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the groups whose
 * bits are set.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds view_my_membership: the summary texts, the sessions block and pay dues shown as the model says, and each button's click. */
public class ViewMyMembershipBindingImpl extends ViewMyMembershipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 to 14 are the views exposed by id; the bound views in slots 1 to 11 are found
        // by tag.
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.progress, 12);
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.empty_view, 13);
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.content, 14);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    /**
     * 0x1 marks the listener, 0x2 the view model and 0x4 a full refresh. Every bit starts set
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewMyMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewMyMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            );
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView11 = (android.widget.Button) bindings[11];
        // Clears the markers on slots 1 to 11 in one loop. Every slot in that range must hold a
        // View or the cast fails.
        for (int i = 1; i <= 11; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setListener((com.tortevo.mobile.my_account2.my_membership.listeners.IMyMembershipActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.my_membership.viewmodel.MyMembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.my_account2.my_membership.listeners.IMyMembershipActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 falls only in the 0x5 mask, so a new listener rebuilds the click handlers and
            // leaves the view model values alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_account2.my_membership.viewmodel.MyMembershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls only in the 0x6 mask, so a new view model refreshes the texts and states
            // and leaves the click handlers as they are.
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
            mDirtyFlags = 0;
        }
        final com.tortevo.mobile.my_account2.my_membership.listeners.IMyMembershipActionsListener listener = mListener;
        com.tortevo.mobile.my_account2.my_membership.viewmodel.MyMembershipViewModel viewModel = mViewModel;

        // 0x5 holds the listener bit and the full refresh bit. Each lambda captures the listener
        // read above, and a null listener removes every handler. Example: setListener(null) gives
        // 0x1, which passes this mask, so all six buttons lose their handlers.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(listener == null ? null : v -> listener.onRefreshClicked());
            this.mboundView7.setOnClickListener(listener == null ? null : v -> listener.onAccountDetailsClicked());
            this.mboundView8.setOnClickListener(listener == null ? null : v -> listener.onMembershipAgreementClicked());
            this.mboundView9.setOnClickListener(listener == null ? null : v -> listener.onSessionsClicked());
            this.mboundView10.setOnClickListener(listener == null ? null : v -> listener.onExpensesClicked());
            this.mboundView11.setOnClickListener(listener == null ? null : v -> listener.onPayMembershipDues());
        }
        // Unlike the click block, a null view model leaves the texts and states as they were
        // instead of clearing them. Example: setViewModel(null) gives 0x2, which passes the mask,
        // but the null check skips every update.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            this.mboundView2.setText(viewModel.getName());
            this.mboundView3.setText(viewModel.getMembership());
            this.mboundView4.setText(viewModel.getNextPayment());
            // GONE rather than INVISIBLE, so a hidden sessions block takes no space in the layout;
            // the pay dues button below is hidden the same way.
            this.mboundView5.setVisibility(viewModel.getAreSessionsVisible() ? View.VISIBLE : View.GONE);
            this.mboundView6.setText(viewModel.getSessions());
            this.mboundView7.setEnabled(viewModel.isAccountDetailsEnabled());
            this.mboundView8.setEnabled(viewModel.isAgreementEnabled());
            this.mboundView11.setVisibility(viewModel.isPayDuesVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
