/*
 * Binds one voucher row: name, code and description come from the view model, and taps on the row,
 * the more-info link and the redeem button go to the listener. Setters OR in a dirty bit (0x1
 * listener, 0x2 view model), and invalidateAll sets 0x4. executeBindings takes and clears the bits
 * under the lock and rewrites the row only when 0x2 or 0x4 is set and a view model exists. A row
 * given a new view model is therefore refreshed as a whole on the next pass.
 */
package com.tortevo.mobile.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds voucher_list_item: each bound view gets its value from the view model; clicks go to the listener. */
public class VoucherListItemBindingImpl extends VoucherListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private long mDirtyFlags = -1L;

    public VoucherListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots, and slots 1 to 5 are cast into the five view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VoucherListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tapping anywhere on the root reports onItemSelected. Taps on the redeem button and the
        // more-info link are handled by their own listeners, so they report their own calls
        // instead.
        root.setOnClickListener(v -> { if (mListener != null) mListener.onItemSelected(); });
        this.rewardItemMoreInfo.setOnClickListener(v -> { if (mListener != null) mListener.moreInfo(); });
        this.redeem.setOnClickListener(v -> { if (mListener != null) mListener.onRedeem(); });
        setRootTag(root);
        // The initial flags become 0x4, so the first pass with a view model fills the whole row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 drops pending bits, which is fine because 0x4 already passes the 0x6
            // mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.rewards.vouchers.listener.RewardVouchersItemActionsListener) variable);
        } else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.rewards.vouchers.listener.RewardVouchersItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // A listener change alone sets bit 0x1, which the 0x6 mask ignores. The clicks use the
            // new listener immediately because each handler reads mListener when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rewrite name, code, code visibility and
            // description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Reading and clearing together under the lock means a setter racing this pass is
            // either included now or requests a new pass.
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersItemViewModel viewModel = mViewModel;
        // When the view model is null, the row keeps its previous texts, including those of the
        // item it showed before.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            rewardName.setText(viewModel.getName());
            rewardCode.setText(viewModel.getRedeemCode());
            // Example: a null redeem code gives GONE, and the text set just before is emptied by
            // setText(null). A non-null code, even an empty one, keeps the view VISIBLE.
            rewardCode.setVisibility((viewModel.getRedeemCode() != null) ? android.view.View.VISIBLE : android.view.View.GONE);
            description.setText(viewModel.getDescription());
        }
    }
}
