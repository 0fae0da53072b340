/*
 * Wires the expenses header to its view model and listener. executeBindings sets the period text
 * and the enabled state of the previous and next buttons from the view model, and attaches three
 * fixed click callbacks. Each callback carries a source id; _internalCallbackOnClick reads the
 * current listener at click time and maps ids 1, 2 and 3 to previous period, next period and
 * refresh. Setters and invalidateAll mark bits in mDirtyFlags and request a rebind.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the expenses screen: the month text, the arrows' enabled state and the three clicks. */
public class ViewMyExpensesBindingImpl extends ViewMyExpensesBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The previous, period, next and refresh views at slots 1 to 4 are bound and found by tag,
        // so only the unbound views are listed by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.recycler_view, 5);
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.empty_view, 6);
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.progress, 7);
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.error_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * 0x1 marks the listener, 0x2 the view model and 0x4 a full refresh. Every bit starts set
     * until invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewMyExpensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMyExpensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.period.setTag(null);
        this.previous.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // listeners
        mPreviousClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mNextClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mRefreshClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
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
            setListener((com.tortevo.mobile.my_account2.my_expenses.listeners.MyExpensesActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.my_account2.my_expenses.listeners.MyExpensesActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x1 bit still requests a rebind, but neither mask in executeBindings includes
            // it. A new listener needs no rebinding because the callbacks fetch mListener when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in the 0x6 mask, so the period text and both enabled states are refreshed.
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
        java.lang.String viewModelPeriod = null;
        // Both flags default to false, so with a null view model both arrows end up disabled and
        // the period text is set to null.
        boolean viewModelPreviousButtonEnabled = false;
        boolean viewModelNextButtonEnabled = false;
        com.tortevo.mobile.my_account2.expenses.viewmodel.MyExpensesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.period
                    viewModelPeriod = viewModel.getPeriod();
                    // read viewModel.previousButtonEnabled
                    viewModelPreviousButtonEnabled = viewModel.getPreviousButtonEnabled();
                    // read viewModel.nextButtonEnabled
                    viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                }
        }
        // Only a full refresh (0x4) attaches the click callbacks. The callbacks are final objects,
        // so attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.previous.setOnClickListener(mPreviousClickCallback);
            this.next.setOnClickListener(mNextClickCallback);
            this.refresh.setOnClickListener(mRefreshClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter compares the new text with the current text before setting it, which
            // avoids a needless update when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.period, viewModelPeriod);
            this.previous.setEnabled(viewModelPreviousButtonEnabled);
            this.next.setEnabled(viewModelNextButtonEnabled);
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mPreviousClickCallback;
    private final com.tortevo.mobile.generated.callback.OnClickListener mNextClickCallback;
    private final com.tortevo.mobile.generated.callback.OnClickListener mRefreshClickCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null listener means the click is ignored.
        com.tortevo.mobile.my_account2.my_expenses.listeners.MyExpensesActionsListener listener = mListener;
        if (listener == null) {
            return;
        }
        // Example: tapping next fires the callback created with id 2, which reaches
        // onNextPeriodClicked. An id without a case does nothing.
        switch (sourceId) {
            case 1:
                listener.onPreviousPeriodClicked();
                break;
            case 2:
                listener.onNextPeriodClicked();
                break;
            case 3:
                listener.onRefreshClicked();
                break;
        }
    }
}
