/*
 * Holds the history list page: the list, its progress bar and an included empty-state binding.
 * This binding binds no variable of its own, so invalidation, pending checks and executeBindings
 * all pass straight through to the nested no-data binding, which does its own change tracking.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.rewards.R;

/** Binding for R.layout.rewards_history_list: the list, its spinner and the empty view; nothing is bound from the view model. */
public class RewardsHistoryListBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Size 4 covers the root and three children; the single include sits under the root at slot 3
    // and is inflated from rewards_no_data_view.
    sIncludes.setIncludes(0, new String[] {"rewards_no_data_view"}, new int[] {3}, new int[] {R.layout.rewards_no_data_view});
  }

  @NonNull
  public final View viewRoot;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final RewardsNoDataViewBinding noDataView;

  public RewardsHistoryListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, null);
    // The same view object as the root passed in.
    viewRoot = root;
    recyclerView = (RecyclerView) bindings[1];
    progress = (ProgressBar) bindings[2];
    noDataView = (RewardsNoDataViewBinding) bindings[3];
    // Routes the nested binding's rebind requests through this binding.
    setContainedBinding(noDataView);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    // Only the included layout has state to invalidate.
    noDataView.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    return noDataView.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports the listener and view-model ids as accepted without storing them, so setting them
    // has no visible effect.
    return variableId == 4 || variableId == 9;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the nested binding has anything to run.
    executeBindingsOn(noDataView);
  }
}
