/*
 * Fills a catalogue reward row from its view model and routes three clicks to the listener.
 * Setters mark a change bit, notify observers and schedule a rebind. executeBindings takes and
 * clears the bits. When a view model change or a full refresh is pending and a view model exists,
 * it writes text, image, colour, progress and visibility to the row's views. Clicks on the row, on
 * more info and on claim call onSelect, moreInfo and claimReward.
 */
package com.tortevo.mobile.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds catalogue_item_view: each bound view gets its value from the view model; clicks go to the listener. */
public class CatalogueItemViewBindingImpl extends CatalogueItemViewBinding {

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

    public CatalogueItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots of views under root; the index given for each base-constructor argument
        // picks its view, for example slot 11 is the claim button and slot 1 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CatalogueItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Each handler reads mListener when clicked rather than capturing it. A later setListener
        // therefore takes effect without rewiring, and a null listener makes the click do nothing.
        root.setOnClickListener(v -> { if (mListener != null) mListener.onSelect(); });
        this.rewardItemMoreInfo.setOnClickListener(v -> { if (mListener != null) mListener.moreInfo(); });
        this.rewardItemClaim.setOnClickListener(v -> { if (mListener != null) mListener.claimReward(); });
        setRootTag(root);
        // Sets the full-refresh bit 0x4, so the first pass binds the row.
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.rewards.catalogue.listeners.RewardCatalogueItemActionsListener) variable);
        } else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.rewards.catalogue.viewmodel.RewardCatalogueItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.rewards.catalogue.listeners.RewardCatalogueItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 marks a listener change, 0x2 a view model change and 0x4 a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.rewards.catalogue.viewmodel.RewardCatalogueItemViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.rewards.catalogue.viewmodel.RewardCatalogueItemViewModel viewModel = mViewModel;
        // Only 0x2 or 0x4 cause a write. A listener change alone (0x1) leaves the views as they
        // are, since clicks read the listener directly.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            rewardItemIcon.setImageDrawable(viewModel.getIcon());
            rewardItemName.setText(viewModel.getName());
            rewardItemPoints.setText(viewModel.getRequiredPoints());
            rewardItemPoints.setTextColor(viewModel.getPointsColor());
            rewardItemProgressBar.setProgress(viewModel.getPercent());
            // GONE rather than INVISIBLE, so hidden parts take no space in the row.
            rewardItemProgressBar.setVisibility((viewModel.getProgressBarVisibility()) ? android.view.View.VISIBLE : android.view.View.GONE);
            rewardItemProgress.setText(viewModel.getProgress());
            rewardItemProgress.setVisibility((viewModel.getProgressBarVisibility()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Example: with showCongratulations true and progressBarVisibility false, the
            // congratulations text and claim button show, while the bar and progress text are
            // removed.
            rewardItemCongratulations.setVisibility((viewModel.getShowCongratulations()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // No fields are observed, so a changed isExpanded shows only after setViewModel or
            // invalidateAll triggers another pass.
            rewardItemDetails.setVisibility((viewModel.isExpanded()) ? android.view.View.VISIBLE : android.view.View.GONE);
            rewardItemDescription.setText(viewModel.getDescription());
            rewardItemClaim.setVisibility((viewModel.getShowCongratulations()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
