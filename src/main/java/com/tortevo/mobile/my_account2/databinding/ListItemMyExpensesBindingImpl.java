/*
 * Keeps the expense row's views in step with its view model using a bit set of pending changes.
 * setListener marks 0x1, setViewModel marks 0x2, invalidateAll sets 0x4, and each of them requests
 * a rebind. executeBindings takes and clears those bits, copies text and visibility from the model
 * when 0x2 or 0x4 is set, and wires the row's click only when 0x4 is set. A click goes to
 * whichever listener is current at click time, which is why changing the listener alone updates no
 * view.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds one expense row; a click on the row goes to the row's listener. */
public class ListItemMyExpensesBindingImpl extends ListItemMyExpensesBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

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
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemMyExpensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the row's 5 views from the root: index 0 is the row layout and indexes 1 to 4 are
        // its text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMyExpensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so index 2 becomes amount, 3 date, 1 title
        // and 4 type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.amount.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // listeners
        mRowClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier marks collapse into 0x4. That bit falls
                // inside both masks in executeBindings, so every view is still rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, even the listener's 0x1 alone.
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
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller can tell the variable is not part of
            // this layout.
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 lies outside both masks in executeBindings, so this pass changes no view; the
            // callback reads mListener when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesItemViewModel ViewModel) {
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
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelAmount = null;
        boolean viewModelAmountVisible = false;
        java.lang.String viewModelDate = null;
        boolean viewModelDateVisible = false;
        java.lang.String viewModelType = null;
        com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesItemViewModel viewModel = mViewModel;

        // 0x6 combines the model's bit with invalidateAll's. Example: after setViewModel the flags
        // are 0x2; 0x2 & 0x6 is 2, so the texts rebind, while 0x2 & 0x4 is 0, so the click wiring
        // is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model the locals stay null and false, so the texts are set to null
                // and false is passed for the amount and date visibility.
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelAmount = viewModel.getAmount();
                    viewModelAmountVisible = viewModel.getAmountVisible();
                    viewModelDate = viewModel.getDate();
                    viewModelDateVisible = viewModel.getDateVisible();
                    viewModelType = viewModel.getType();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mRowClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmount);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.amount, viewModelAmountVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.date, viewModelDateVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, viewModelType);
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mRowClickCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null listener means the click is ignored.
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;
        if (listener != null) {
            listener.onSelect();
        }
    }
}
