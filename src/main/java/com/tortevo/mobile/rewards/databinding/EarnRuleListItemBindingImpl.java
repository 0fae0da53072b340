/*
 * Fills an earn rule row from its view model and sends action button clicks to the listener.
 * Setters mark a change bit, notify observers and schedule a rebind. executeBindings takes and
 * clears the bits under a lock. When a view model change or a full refresh is pending and a view
 * model exists, it sets texts, colour and visibilities.
 */
package com.tortevo.mobile.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds earn_rule_list_item: each bound view gets its value from the view model; clicks go to the listener. */
public class EarnRuleListItemBindingImpl extends EarnRuleListItemBinding {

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

    public EarnRuleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 1 is the name, 2 points, 3 description, 4 limits, 5 location and 6 the
        // action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EarnRuleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Reads mListener on each click, so the listener may arrive after construction.
        this.actionButton.setOnClickListener(v -> { if (mListener != null) mListener.onActionButtonClicked(); });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full refresh, beside 0x1 for the listener and 0x2 for the view model.
            // Setting it instead of ORing is enough, since a full refresh covers any pending
            // single change.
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
            setListener((com.tortevo.mobile.rewards.earn_rules.listeners.EarnRulesItemsActionsListener) variable);
        } else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.rewards.earn_rules.viewmodel.RewardsEarnRulesItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.rewards.earn_rules.listeners.EarnRulesItemsActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 4 hear of the change, but the views are not rewritten for it,
        // since executeBindings ignores bit 0x1.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.rewards.earn_rules.viewmodel.RewardsEarnRulesItemViewModel ViewModel) {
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
        // Reading and clearing under one lock means a setter racing this pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.rewards.earn_rules.viewmodel.RewardsEarnRulesItemViewModel viewModel = mViewModel;
        // Example: setListener then setViewModel leave 0x3, and 0x3 & 0x6 is 0x2, so the row is
        // written. A null view model skips writing and the row keeps its old values.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            name.setText(viewModel.getName());
            points.setText(viewModel.getPoints());
            points.setTextColor(viewModel.getPointsColor());
            points.setVisibility((viewModel.getShowPoints()) ? android.view.View.VISIBLE : android.view.View.GONE);
            description.setText(viewModel.getDescription());
            limits.setText(viewModel.getLimits());
            // Limits show only when their text is non-empty: "Max 3 per day" is visible, while ""
            // collapses to GONE.
            limits.setVisibility((!viewModel.getLimits().isEmpty()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Location gets no text here, only visibility.
            location.setVisibility((viewModel.getAvailableInFewLocations()) ? android.view.View.VISIBLE : android.view.View.GONE);
            actionButton.setText(viewModel.getActionButtonText());
            actionButton.setVisibility((viewModel.getShowActionButton()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
