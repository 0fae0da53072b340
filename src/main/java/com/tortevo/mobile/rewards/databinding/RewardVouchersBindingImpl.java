/*
 * Implements the vouchers binding with a bit mask of pending changes: 0x1 for the listener, 0x2
 * for the view model and 0x4 for a full invalidation. Each setter stores its value, sets its bit,
 * notifies property observers and requests a rebind. executeBindings takes a snapshot of the mask,
 * clears it, tests the view-model bits and then runs the nested empty-state binding. The included
 * no-data binding is registered as contained, so invalidation, pending checks and the lifecycle
 * owner all reach it as well.
 */
package com.tortevo.mobile.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds reward_vouchers: each bound view gets its value from the view model; clicks go to the listener. */
public class RewardVouchersBindingImpl extends RewardVouchersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 is the size of the array mapBindings fills: the root at 0, then swipe refresh,
        // list, progress, and the include at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Registers one include inside the view at slot 0, puts its binding at slot 4 and inflates
        // it from rewards_no_data_view.
        sIncludes.setIncludes(0, new String[] {"rewards_no_data_view"}, new int[] {4}, new int[] {com.tortevo.mobile.rewards.R.layout.rewards_no_data_view});
        sViewsWithIds = null;
    }
    // views
    private long mDirtyFlags = -1L;

    public RewardVouchersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RewardVouchersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot that mapBindings filled; a wrong index casts the wrong
        // object and throws ClassCastException at construction.
        super(bindingComponent, root, 1
            , (com.tortevo.mobile.rewards.databinding.RewardsNoDataViewBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Links the nested binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.noDataView);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 on its own already stands for every binding, so the
            // other bits add nothing.
            mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its views are refreshed on the same pass.
        noDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Checked outside the lock; pending work in the nested binding counts as pending here.
        if (noDataView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.rewards.vouchers.presenter.RewardVouchersActionsListener) variable);
        } else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersViewModel) variable);
        } else {
            // Returning false tells the caller that this layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.rewards.vouchers.presenter.RewardVouchersActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The bit is set under the object lock so that a concurrent snapshot in
            // executeBindings cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for the listener property are told before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle.
        noDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is told of one local field, but none is ever registered, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so any bit set after this point
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersViewModel viewModel = mViewModel;
        // Mask 0x6 matches the view-model and invalidate bits. After setViewModel the mask is 0x2,
        // and 0x2 & 0x6 = 0x2 passes. After only setListener it is 0x1, and 0x1 & 0x6 = 0 does
        // not. A null view model fails as well.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        }
        // Runs the nested binding's pending work after this binding's own, in the same pass.
        executeBindingsOn(noDataView);
    }
}
