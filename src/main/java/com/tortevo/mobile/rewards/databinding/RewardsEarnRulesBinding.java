/*
 * Declares the public face of the earn-rules binding: swipe refresh, list, progress bar and the
 * included empty-state binding, along with the earn-rules listener and view model. The concrete
 * class supplies the abstract setters, and the getters just return the protected fields. inflate
 * builds the binding by inflating the layout, while bind attaches it to a view already inflated
 * from that layout; both use the default binding component.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards.R;

/** Binding for R.layout.rewards_earn_rules. */
public abstract class RewardsEarnRulesBinding extends ViewDataBinding {
  @NonNull
  public final com.tortevo.mobile.rewards.databinding.RewardsNoDataViewBinding noDataView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Bindable, so the listener id 4 can be notified to property observers.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.earn_rules.presenter.RewardsEarnRulesActionsListener mListener;

  /**
   * Bindable; the setter notifies id 9 on every assignment.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.earn_rules.viewmodel.RewardsEarnRulesViewModel mViewModel;

  protected RewardsEarnRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tortevo.mobile.rewards.databinding.RewardsNoDataViewBinding noDataView, android.widget.ProgressBar progress, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.rewards.earn_rules.presenter.RewardsEarnRulesActionsListener listener);

  @Nullable
  public com.tortevo.mobile.rewards.earn_rules.presenter.RewardsEarnRulesActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.rewards.earn_rules.viewmodel.RewardsEarnRulesViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.rewards.earn_rules.viewmodel.RewardsEarnRulesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.rewards_earn_rules; with attachToRoot false the parent only supplies layout
   * params and is not given the view.
   */
  @NonNull
  public static RewardsEarnRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RewardsEarnRulesBinding>inflateInternal(inflater, R.layout.rewards_earn_rules, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from rewards_earn_rules; the layout id is
   * matched against the view's tag.
   */
  public static RewardsEarnRulesBinding bind(@NonNull View view) {
    return (RewardsEarnRulesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rewards_earn_rules);
  }
}
