/*
 * Implements the reward description binding with a bit set of dirty flags: setting the listener
 * marks 0x1, setting the view model marks 0x2, and invalidateAll sets 0x4. Each setter also
 * notifies observers and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then refreshes every view from the view model when the model bit or the full-invalidation
 * bit is pending. The click handlers on the locations text and the claim button forward to
 * whichever listener is current at click time.
 */
package com.tortevo.mobile.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds reward_description: each bound view gets its value from the view model; clicks go to the listener. */
public class RewardDescriptionBindingImpl extends RewardDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no id-only views, so
        // mapBindings resolves views from binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private long mDirtyFlags = -1L;

    public RewardDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are resolved from tags; the private constructor maps slots 1 to 9 onto the
        // views in the order the base constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RewardDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the layout's tag order, not the parameter order: for example,
        // rewardName is slot 1, rewardPoints slot 2, progressContainer slot 3 and rewardClaim slot
        // 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.rewardLocations.setOnClickListener(v -> { if (mListener != null) mListener.onAvailableLocationsForClaimRewardClicked(); });
        this.rewardClaim.setOnClickListener(v -> { if (mListener != null) mListener.claimReward(); });
        setRootTag(root);
        // Sets the full-invalidation flag so the first executeBindings pass fills every view once
        // a view model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 replaces any pending bits, which is enough because 0x4
            // alone passes the 0x6 test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener-only bit 0x1.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.rewards.description.presenter.RewardDescriptionActionsListener) variable);
        } else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.rewards.description.viewmodel.RewardDescriptionViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.rewards.description.presenter.RewardDescriptionActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 matches the listener branch in setVariable, so observers of that @Bindable property
        // are told it changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.rewards.description.viewmodel.RewardDescriptionViewModel ViewModel) {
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter running concurrently either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.rewards.description.viewmodel.RewardDescriptionViewModel viewModel = mViewModel;
        // 0x6 covers the view model bit 0x2 and the invalidate bit 0x4, so a listener change alone
        // (0x1) skips view updates; the click handlers already read mListener live. With no view
        // model, the pass consumes the flags and leaves the views unchanged.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            rewardName.setText(viewModel.getName());
            // Required points are shown as plain digits; for example, 250 becomes the text "250".
            rewardPoints.setText(String.valueOf(viewModel.getRequiredPoints()));
            progressContainer.setVisibility((viewModel.isProgressVisible()) ? android.view.View.VISIBLE : android.view.View.GONE);
            rewardProgressBar.setProgress(viewModel.getProgress());
            rewardProgress.setText(viewModel.getProgressValue());
            rewardAvailable.setVisibility((viewModel.isAvailable()) ? android.view.View.VISIBLE : android.view.View.GONE);
            rewardDescription.setText(viewModel.getDescription());
            // The locations link and the claim button both follow getCanBeClaimed, so they appear
            // and disappear together.
            rewardLocations.setVisibility((viewModel.getCanBeClaimed()) ? android.view.View.VISIBLE : android.view.View.GONE);
            rewardClaim.setVisibility((viewModel.getCanBeClaimed()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
