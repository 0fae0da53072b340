/*
 * Binds the rewards widget. The view model sets the points text and which of points, progress and
 * intro are visible, a nested intro view model supplies the intro texts, and taps go to the
 * listener. Setters OR in bit 0x1 (listener) or 0x2 (view model), and invalidateAll sets 0x4.
 * executeBindings takes and clears the bits under the lock. It rewrites the views only when 0x2 or
 * 0x4 is set and a view model exists.
 */
package com.tortevo.mobile.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds widget_rewards: each bound view gets its value from the view model; clicks go to the listener. */
public class WidgetRewardsBindingImpl extends WidgetRewardsBinding {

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

    public WidgetRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8-slot array from mapBindings supplies slots 1 to 7, which are cast into the seven
        // view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // A tap anywhere on the widget reports onRewardSectionSelected. The intro button has its
        // own handler, so its tap reports onIntroCheckFeature instead.
        root.setOnClickListener(v -> { if (mListener != null) mListener.onRewardSectionSelected(); });
        this.introButton.setOnClickListener(v -> { if (mListener != null) mListener.onIntroCheckFeature(); });
        setRootTag(root);
        // The flags start at 0x4, so the first pass with a view model sets every text and
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Because 0x4 alone passes the 0x6 mask, overwriting pending bits here loses no
            // update.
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
            setListener((com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener) variable);
        } else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 & 0x6 is 0, so this bit alone produces no view writes; the handlers pick up the
            // new listener when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass rewrite all visibilities and texts from this view
            // model.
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
            // Taking and clearing under one lock keeps a setter that runs during this pass from
            // having its bit lost.
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel viewModel = mViewModel;
        // With a null view model nothing changes, and every view keeps its last text and
        // visibility.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            rewardsPoints.setText(viewModel.getPoints());
            rewardsPoints.setVisibility((viewModel.getShowRewardsPoints()) ? android.view.View.VISIBLE : android.view.View.GONE);
            progress.setVisibility((viewModel.getShowProgress()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // The intro's visibility depends only on getShowIntroTooltip, and it is set even when
            // there is no intro view model to supply texts.
            intro.setVisibility((viewModel.getShowIntroTooltip()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // When the intro view model is null, the title, subtitle and button keep their earlier
            // texts. They may still show if getShowIntroTooltip returned true.
            if (viewModel.getIntroViewModel() != null) {
                introTitle.setText(viewModel.getIntroViewModel().getTitle());
                introSubtitle.setText(viewModel.getIntroViewModel().getSubtitle());
                introButton.setText(viewModel.getIntroViewModel().getButtonText());
            }
        }
    }
}
