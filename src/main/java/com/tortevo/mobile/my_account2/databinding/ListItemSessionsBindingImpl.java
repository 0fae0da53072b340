/*
 * Fills a session package row's five text views and its click handling from the view model,
 * tracking pending work in dirty bits. setListener marks 0x1, setViewModel marks 0x2 and
 * invalidateAll sets 0x4. executeBindings rebinds when any of the three bits is set and a model is
 * present. Each pass builds a fresh click handler that holds the listener read at that moment, so
 * a new listener takes effect only after a rebind.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds list_item_sessions: one session package; a selectable row hands its click to the listener. */
public class ListItemSessionsBindingImpl extends ListItemSessionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * The constructor's invalidateAll replaces this with 0x4 before any pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 6 views: index 0 is the row layout, and 1 to 5 are the texts for name, type, price,
        // last visit and balance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags with 0x4, which the 0x7 mask in executeBindings always
                // matches.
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
            setListener((com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.IMyAccountSessionsItemActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.MyAccountSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller can tell the variable does not belong
            // to this layout.
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.IMyAccountSessionsItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Unlike the expense row, 0x1 falls inside the 0x7 mask, so changing the listener
            // rebinds the row and replaces the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.MyAccountSessionViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setter running alongside the pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        // Read into a final local so the click lambda keeps this listener even if mListener
        // changes later.
        final com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.listeners.IMyAccountSessionsItemActionsListener listener = mListener;
        com.tortevo.mobile.my_account2.sessions_tabbed.viewmodel.MyAccountSessionViewModel viewModel = mViewModel;
        // With a null model nothing is touched, so the views keep what an earlier model put there.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            this.mboundView1.setText(viewModel.getName());
            this.mboundView2.setText(viewModel.getType());
            this.mboundView3.setText(viewModel.getPrice());
            // canPay false hides the price even when it has text, and an empty price hides it even
            // when canPay is true.
            this.mboundView3.setVisibility(viewModel.getCanPay() && !viewModel.getPrice().isEmpty() ? View.VISIBLE : View.GONE);
            this.mboundView4.setText(viewModel.getLastVisited());
            this.mboundView5.setText(viewModel.getBalance());
            // A row that is not selectable, or has no listener, gets a null handler. Setting a
            // handler also makes a view clickable, so setClickable runs after it to set
            // clickability from isSelectable alone.
            this.mboundView0.setOnClickListener(viewModel.isSelectable() && listener != null ? v -> listener.onItemSelected() : null);
            this.mboundView0.setClickable(viewModel.isSelectable());
        }
    }
}
